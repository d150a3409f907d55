/*
 * Connects a three-argument result callback to a caller's handler of a SimplifiedMarket list and a
 * String. The cast g4.a_2 result is given to K.y0_2.D with a SuccessRelay and to K.y0_2.k with a
 * CallbackDispatcher.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

public final class SimplifiedMarketResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<List<SimplifiedMarket>, String, kotlin.Unit> callback;

    public SimplifiedMarketResultAdapter(kotlin.jvm.functions.Function2<? super List<SimplifiedMarket>, ? super String, kotlin.Unit> callback) {
        super(3);
        // The cast through raw kotlin.jvm.functions.Function2 is unchecked, so the list element type is never verified at
        // runtime.
        this.callback = (kotlin.jvm.functions.Function2<List<SimplifiedMarket>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<List<SimplifiedMarket>, String, kotlin.Unit> handler = callback;
        // Passes the same "markets" string as MarketListResultAdapter but SimplifiedMarket.class
        // as the element class, and the failure side uses CallbackDispatcher rather than a handler
        // that also receives the response.
        K.y0_2.D(result, new SuccessRelay(handler, "markets", SimplifiedMarket.class));
        K.y0_2.k(result, new CallbackDispatcher(0, handler));
        return kotlin.Unit.INSTANCE;
    }
}
