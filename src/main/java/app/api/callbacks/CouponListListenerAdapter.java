package app.api.callbacks;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

public final class CouponListListenerAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<List<Coupon>, String, R9.r_2> callback;

    public CouponListListenerAdapter(fa.p_2<? super List<Coupon>, ? super String, R9.r_2> callback) {
        super(3);
        // The cast through raw fa.p_2 is unchecked, so the Coupon element type is never verified
        // at runtime.
        this.callback = (fa.p_2<List<Coupon>, String, R9.r_2>) (fa.p_2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<List<Coupon>, String, R9.r_2> handler = callback;
        // Both listeners receive the same callback.
        K.y0_2.D(result, new CouponListSuccessListener(handler));
        K.y0_2.k(result, new CouponListFailureListener(handler));
        return R9.r_2.a;
    }
}
