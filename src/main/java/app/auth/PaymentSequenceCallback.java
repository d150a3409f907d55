/*
 * Three-argument callback with two roles set by variant. Variant 0 takes a sale id, PixInfo and
 * error string and reports to callback as (TRUE, null) when the error is null or (FALSE, error)
 * otherwise. Any other variant handles a request result, passing it to K.y0_2.D with
 * PaymentSuccessCallback and to K.y0_2.k with PaymentFailureCallback, both wrapping the same
 * callback.
 */
package app.auth;

import com.caltanor.core.model.PixInfo;

public final class PaymentSequenceCallback extends ga.l_2 implements fa.q_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;

    /**
     * function must also be a kotlin.jvm.functions.Function2, or the cast below fails.
     */
    public PaymentSequenceCallback(ga.l_2 function, int variant) {
        super(3);
        this.variant = variant;
        callback = (kotlin.jvm.functions.Function2) function;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    String saleId = (String) o;
                    PixInfo info = (PixInfo) o1;
                    String error = (String) o2;
                    kotlin.jvm.functions.Function2 callback = this.callback;
                    Boolean success;
                    // Only the error decides the outcome; saleId and info are read but not
                    // forwarded.
                    if (error == null) {
                        success = Boolean.TRUE;
                        error = null;
                    } else {
                        success = Boolean.FALSE;
                    }
                    callback.invoke(success, error);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Y3.x_2 request = (Y3.x_2) o;
                    Y3.A_2 response = (Y3.A_2) o1;
                    g4.a_2 result = (g4.a_2) o2;
                    ga.k_2.f(request, "<anonymous parameter 0>");
                    ga.k_2.f(response, "<anonymous parameter 1>");
                    ga.k_2.f(result, "result");
                    kotlin.jvm.functions.Function2 callback;
                    K.y0_2.D(result, new handlers.PaymentSuccessCallback(callback = this.callback));
                    K.y0_2.k(result, new handlers.PaymentFailureCallback(0, callback));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
