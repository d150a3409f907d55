/*
 * Links a three-argument result callback to a caller's handler of a Coupon list and a String. The
 * cast g4.a_2 result goes to K.y0_2.D with a CouponsCallback and to K.y0_2.k with a
 * CallbackDispatcher built from 0 and the handler, the same wiring as CouponListResultAdapter.
 */
package app.api.callbacks;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

public final class CouponListListenerAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit> callback;

    public CouponListListenerAdapter(kotlin.jvm.functions.Function2<? super List<Coupon>, ? super String, kotlin.Unit> callback) {
        super(3);
        // The cast through raw kotlin.jvm.functions.Function2 is unchecked, so the Coupon element type is never verified
        // at runtime.
        this.callback = (kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // Only the third argument is read; rawRequest and rawResponse are ignored.
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new app.api.CouponsCallback(handler));
        K.y0_2.k(result, new CallbackDispatcher(0, handler));
        return kotlin.Unit.INSTANCE;
    }
}
