/*
 * Routes a three-argument result callback to a caller's handler of a single Market and a String,
 * sending the cast g4.a_2 result to K.y0_2.D with a MarketHandler and to K.y0_2.k with a
 * MarketErrorHandler.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

public final class MarketResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<Market, String, kotlin.Unit> callback;

    public MarketResultAdapter(kotlin.jvm.functions.Function2<? super Market, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<Market, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // Only the third argument is used.
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<Market, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new MarketHandler(handler));
        K.y0_2.k(result, new MarketErrorHandler(handler));
        return kotlin.Unit.INSTANCE;
    }
}
