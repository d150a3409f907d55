/*
 * Same shape as PaymentSequenceCallback but with three variants: 0 turns (saleId, PixInfo, error)
 * into (TRUE, null) or (FALSE, error) for callback, while 1 and any other variant handle a request
 * result. Variant 1 registers PairSuccessCallback and PairFailureCallback, both with 0; the
 * default registers PixResultCallback for the parsed value and PairFailureCallback with 1 for the
 * error.
 */
package app.auth;

import com.caltanor.core.model.PixInfo;

import payments.PixResultCallback;

public final class PixPaymentCallback extends ga.l_2 implements fa.q_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;

    public PixPaymentCallback(ga.l_2 function, int variant) {
        super(3);
        this.variant = variant;
        // The cast throws ClassCastException unless function also implements kotlin.jvm.functions.Function2.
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
                    // A null error means success, e.g. (id, info, null) gives (TRUE, null) and
                    // (id, null, message) gives (FALSE, message).
                    if (error == null) {
                        success = Boolean.TRUE;
                        error = null;
                    } else {
                        success = Boolean.FALSE;
                    }
                    callback.invoke(success, error);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Y3.x_2 request = (Y3.x_2) o;
                    Y3.A_2 response = (Y3.A_2) o1;
                    g4.a_2 result = (g4.a_2) o2;
                    ga.k_2.f(request, "<anonymous parameter 0>");
                    ga.k_2.f(response, "<anonymous parameter 1>");
                    ga.k_2.f(result, "result");
                    kotlin.jvm.functions.Function2 callback;
                    // Both handlers share one callback, so success and failure report through the
                    // same function.
                    K.y0_2.D(result, new handlers.PairSuccessCallback(0, callback = this.callback));
                    K.y0_2.k(result, new handlers.PairFailureCallback(0, callback));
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
                    // PixResultCallback takes the place of PairSuccessCallback here, and failures
                    // use PairFailureCallback variant 1 instead of 0.
                    K.y0_2.D(result, new PixResultCallback(callback = this.callback));
                    K.y0_2.k(result, new handlers.PairFailureCallback(1, callback));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
