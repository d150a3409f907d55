package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;

public final class BrandResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<Brand, String, R9.r_2> callback;

    public BrandResultAdapter(fa.p_2<? super Brand, ? super String, R9.r_2> callback) {
        super(3);
        // This unchecked cast drops the wildcards, and there is no runtime check.
        this.callback = (fa.p_2<Brand, String, R9.r_2>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<Brand, String, R9.r_2> handler = callback;
        // Both handlers share one callback, and the first two arguments go unused.
        K.y0_2.D(result, new BrandSuccessHandler(handler));
        K.y0_2.k(result, new BrandFailureHandler(handler));
        return R9.r_2.a;
    }
}
