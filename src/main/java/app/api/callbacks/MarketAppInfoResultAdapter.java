package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

public final class MarketAppInfoResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<List<MarketAppInfo>, String, R9.r_2> callback;

    public MarketAppInfoResultAdapter(fa.p_2<? super List<MarketAppInfo>, ? super String, R9.r_2> callback) {
        super(3);
        // Casting via the raw type is unchecked, and the MarketAppInfo element type is never
        // verified.
        this.callback = (fa.p_2<List<MarketAppInfo>, String, R9.r_2>) (fa.p_2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<List<MarketAppInfo>, String, R9.r_2> handler = callback;
        // Both handlers share one callback, and the first two arguments go unused.
        K.y0_2.D(result, new MarketAppInfoListHandler(handler));
        K.y0_2.k(result, new MarketListErrorHandler(handler));
        return R9.r_2.a;
    }
}
