/*
 * Serves as a three-argument (request, response, result) handler that attaches handlers built
 * around a stored one-argument action to the result. The success handler goes through K.y0_2.D and
 * the error handler through K.y0_2.k. The variant chosen at construction selects which handler
 * classes and codes are used. The request and response are only passed to ga.k_2.f.
 */
package app.api;

import app.auth.ErrorCallbackMapper;
import app.auth.ResultForwarder;

// Attaches success and error handlers to a (request, response, result) callback;
// the variant picks which handlers are used.
public final class SwitchResultHandler extends ga.l_2 implements fa.q_2 {

    /**
     * Variant 0 uses ResultForwarder 1 with ErrorCallbackMapper 1, and variant 1 uses
     * BrandCustomerSaveHandler with ErrorCallbackMapper 2. Every other value uses ResultForwarder
     * 2 with ErrorCallbackMapper 4.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 action;

    public SwitchResultHandler(ga.l_2 function1, int variant) {
        super(3);
        this.variant = variant;
        // The cast throws ClassCastException at construction if function1 does not also implement
        // kotlin.jvm.functions.Function1.
        this.action = (kotlin.jvm.functions.Function1) function1;
    }

    @Override
    public final java.lang.Object c(java.lang.Object requestArg, java.lang.Object responseArg, java.lang.Object resultArg) {
        // The casts precede the switch, so wrong argument types throw ClassCastException in every
        // variant.
        Y3.x_2 hRequest = (Y3.x_2) requestArg;
        Y3.A_2 hResponse = (Y3.A_2) responseArg;
        g4.a_2 apiResult = (g4.a_2) resultArg;
        switch (this.variant) {
            case 0:
                ga.k_2.f(hRequest, "<anonymous parameter 0>");
                ga.k_2.f(hResponse, "<anonymous parameter 1>");
                ga.k_2.f(apiResult, "result");
                K.y0_2.D(apiResult, new ResultForwarder(1, this.action));
                K.y0_2.k(apiResult, new ErrorCallbackMapper(1, this.action));
                return kotlin.Unit.INSTANCE;
            case 1:
                ga.k_2.f(hRequest, "<anonymous parameter 0>");
                ga.k_2.f(hResponse, "<anonymous parameter 1>");
                ga.k_2.f(apiResult, "result");
                K.y0_2.D(apiResult, new BrandCustomerSaveHandler(this.action));
                K.y0_2.k(apiResult, new ErrorCallbackMapper(2, this.action));
                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f(hRequest, "<anonymous parameter 0>");
                ga.k_2.f(hResponse, "<anonymous parameter 1>");
                ga.k_2.f(apiResult, "result");
                K.y0_2.D(apiResult, new ResultForwarder(2, this.action));
                K.y0_2.k(apiResult, new ErrorCallbackMapper(4, this.action));
                return kotlin.Unit.INSTANCE;
        }
    }
}
