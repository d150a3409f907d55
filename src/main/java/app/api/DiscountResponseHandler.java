/*
 * Parses a successful JSON response into a DiscountManager, taking the json field from the
 * incoming object, and reports the result through a two-argument callback. Exactly one callback
 * argument is non-null: the manager when it carries no error message, otherwise the message alone.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.DiscountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class DiscountResponseHandler extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountResponseHandler(Function2<? super DiscountManager, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson it = ((c4.a_2) o).json;
        Intrinsics.checkNotNullParameter(it, "it");
        // it.obj() reads the body as a JSON object, and the DiscountManager is built from it even
        // when it describes an error.
        JSONObject json = it.obj();
        DiscountManager.Companion.getClass();
        DiscountManager discountManager = DiscountManager.Companion.fromJson(json);
        String message = discountManager.getErrorMessage();
        // A non-null error message wins even if other fields parsed, so the caller never gets a
        // manager together with an error.
        if (message != null) {
            this.callback.invoke(null, message);
        } else {
            this.callback.invoke(discountManager, null);
        }
        return Unit.INSTANCE;
    }
}
