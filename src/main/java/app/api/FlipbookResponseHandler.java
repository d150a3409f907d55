/*
 * Builds a Flipbook from the JSON object in the json field of the incoming value and passes
 * (flipbook, null) to a two-argument callback. It never reports an error itself; any exception
 * from obj() or fromJson propagates out of invoke.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class FlipbookResponseHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResponseHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson it = ((c4.a_2) o).json;
        Intrinsics.checkNotNullParameter(it, "it");
        Flipbook.Companion companion = Flipbook.Companion;
        JSONObject json = it.obj();
        companion.getClass();
        Flipbook flipbook = Flipbook.Companion.fromJson(json);
        this.callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
