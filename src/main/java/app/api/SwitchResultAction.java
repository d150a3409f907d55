/*
 * Acts as a three-argument (request, response, result) handler that registers a success handler
 * and an error handler on the result. It passes the result to K.y0_2.D and then to K.y0_2.k. The
 * integer variant fixed at construction decides which handler objects are built around the stored
 * two-argument action. The request and response go only through ga.k_2.f and are otherwise
 * ignored.
 */
package app.api;

import app.auth.ResponseRouter;
import app.auth.ValueForwarder;

// Attaches success and error handlers built from a two-argument callback to a
// (request, response, result) callback; the variant picks which handlers are used.
public final class SwitchResultAction extends ga.l_2 implements fa.q_2 {

    /**
     * 0 and 1 select numbered ValueForwarder/ResponseRouter pairs. Any other value, including
     * negatives, takes the default branch.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function2 action;

    public SwitchResultAction(ga.l_2 function2, int variant) {
        super(3);
        this.variant = variant;
        // The cast throws ClassCastException at construction if function2 does not also implement
        // kotlin.jvm.functions.Function2.
        this.action = (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final java.lang.Object c(java.lang.Object requestArg, java.lang.Object responseArg, java.lang.Object resultArg) {
        // All three casts run before the switch, so an argument of the wrong type fails with
        // ClassCastException whatever the variant.
        Y3.x_2 hRequest = (Y3.x_2) requestArg;
        Y3.A_2 hResponse = (Y3.A_2) responseArg;
        g4.a_2 apiResult = (g4.a_2) resultArg;
        switch (this.variant) {
            case 0:
                ga.k_2.f(hRequest, "<anonymous parameter 0>");
                ga.k_2.f(hResponse, "<anonymous parameter 1>");
                ga.k_2.f(apiResult, "result");
                K.y0_2.D(apiResult, new ValueForwarder(1, this.action));
                K.y0_2.k(apiResult, new ResponseRouter(1, this.action));
                return kotlin.Unit.INSTANCE;
            case 1:
                ga.k_2.f(hRequest, "<anonymous parameter 0>");
                ga.k_2.f(hResponse, "<anonymous parameter 1>");
                ga.k_2.f(apiResult, "result");
                K.y0_2.D(apiResult, new ValueForwarder(3, this.action));
                K.y0_2.k(apiResult, new ResponseRouter(2, this.action));
                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f(hRequest, "<anonymous parameter 0>");
                ga.k_2.f(hResponse, "<anonymous parameter 1>");
                ga.k_2.f(apiResult, "result");
                // The default branch uses SuccessRelay, given two null extra arguments, in place
                // of a ValueForwarder. It pairs this with ResponseRouter code 3.
                K.y0_2.D(apiResult, new app.api.callbacks.SuccessRelay(this.action, null, null));
                K.y0_2.k(apiResult, new ResponseRouter(3, this.action));
                return kotlin.Unit.INSTANCE;
        }
    }
}
