package app.api.callbacks;

import com.caltanor.core.model.Market;

import java.util.List;

public final class MarketListResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<List<Market>, String, R9.r_2> callback;

    public MarketListResultAdapter(fa.p_2<? super List<Market>, ? super String, R9.r_2> callback) {
        super(3);
        this.callback = (fa.p_2<List<Market>, String, R9.r_2>) (fa.p_2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // The response is cast because the failure handler receives it along with the callback.
        Y3.A_2 response = (Y3.A_2) rawResponse;
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<List<Market>, String, R9.r_2> handler = callback;
        // The success handler gets only the callback.
        K.y0_2.D(result, new MarketsSuccessHandler(handler));
        K.y0_2.k(result, new MarketsFailureHandler(response, handler));
        return R9.r_2.a;
    }
}
