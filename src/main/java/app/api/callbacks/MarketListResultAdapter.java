/*
 * Wires a three-argument result callback to a caller's handler of a Market list and a String. The
 * success side reuses SuccessRelay with "markets" and Market.class, while the failure side builds
 * a MarketsFailureHandler that also receives the second argument cast to Y3.A_2.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

import java.util.List;

public final class MarketListResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<List<Market>, String, kotlin.Unit> callback;

    public MarketListResultAdapter(kotlin.jvm.functions.Function2<? super List<Market>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<Market>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // A rawResponse that is not a Y3.A_2 throws ClassCastException before either handler is
        // attached.
        Y3.A_2 response = (Y3.A_2) rawResponse;
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<List<Market>, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new SuccessRelay(handler, "markets", Market.class));
        K.y0_2.k(result, new MarketsFailureHandler(response, handler));
        return kotlin.Unit.INSTANCE;
    }
}
