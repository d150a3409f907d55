package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

public final class SimplifiedMarketResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<List<SimplifiedMarket>, String, R9.r_2> callback;

    public SimplifiedMarketResultAdapter(fa.p_2<? super List<SimplifiedMarket>, ? super String, R9.r_2> callback) {
        super(3);
        // The cast through raw fa.p_2 is unchecked, so the list element type is never verified at
        // runtime.
        this.callback = (fa.p_2<List<SimplifiedMarket>, String, R9.r_2>) (fa.p_2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<List<SimplifiedMarket>, String, R9.r_2> handler = callback;
        // Both handlers share one callback, and only the third argument is read.
        K.y0_2.D(result, new SimplifiedMarketsSuccessHandler(handler));
        K.y0_2.k(result, new SimplifiedMarketsFailureHandler(handler));
        return R9.r_2.a;
    }
}
