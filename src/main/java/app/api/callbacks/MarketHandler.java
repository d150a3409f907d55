/*
 * Forwards a parsed market to the callback with a null error string, after checking that it is
 * non-null; nothing is stored or changed along the way.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class MarketHandler extends LambdaBase implements Function1 {
    public final Function2<Market, String, Unit> callback;

    public MarketHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Market market = (Market) obj;
        // A null market fails here, before the callback runs.
        KotlinIntrinsics.checkNotNullParameter(market, "it");

        callback.invoke(market, null);

        return Unit.INSTANCE;
    }
}
