package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

public final class AntifraudStatusResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.q_2<AntifraudStatus, String, String, R9.r_2> callback;

    public AntifraudStatusResultAdapter(fa.q_2<? super AntifraudStatus, ? super String, ? super String, R9.r_2> callback) {
        super(3);
        // This unchecked cast drops the wildcards of the three-argument callback, with no runtime
        // check.
        this.callback = (fa.q_2<AntifraudStatus, String, String, R9.r_2>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.q_2<AntifraudStatus, String, String, R9.r_2> handler = callback;
        // Both handlers share one callback, and the first two arguments are unused.
        K.y0_2.D(result, new AntifraudStatusSuccessHandler(handler));
        K.y0_2.k(result, new AntifraudStatusFailureHandler(handler));
        return R9.r_2.a;
    }
}
