package app.api.callbacks;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

public final class CouponListResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<List<Coupon>, String, R9.r_2> callback;

    public CouponListResultAdapter(fa.p_2<? super List<Coupon>, ? super String, R9.r_2> callback) {
        super(3);
        // Going through the raw type makes the conversion unchecked, so list element types are
        // never verified at runtime.
        this.callback = (fa.p_2<List<Coupon>, String, R9.r_2>) (fa.p_2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<List<Coupon>, String, R9.r_2> handler = callback;
        // Both handlers share one callback.
        K.y0_2.D(result, new CouponListSuccessHandler(handler));
        K.y0_2.k(result, new CouponListFailureHandler(handler));
        return R9.r_2.a;
    }
}
