/*
 * Three-argument result handler that, by a kind fixed at construction, registers a success
 * callback and an error callback on the result through ResultHandlers. Each callback wraps the
 * stored handler. Kind 0 pairs ErrorResultHandler kind 0 with a customer-parsing success callback.
 * Kind 1 pairs CustomerResponseHandler kind 0 with ErrorResultHandler kind 1. Any other kind pairs
 * ApiResultHandler and ApiFailureHandler, both kind 0.
 */
package app.auth;

import app.api.ApiFailureHandler;
import app.api.ApiResultHandler;
import app.api.CustomerResponseHandler;
import app.results.ResultHandlers;

public final class ResultHandlerChain extends ga.l_2 implements fa.q_2 {
    public final int kind;
    /**
     * The handler is stored as R9.a_2 and cast when used. Kinds 0 and 1 cast it to a two-argument
     * function and other kinds to the three-argument fa.q_2. The constructor argument must match
     * the kind, or a ClassCastException is thrown when c runs.
     */
    public final R9.a_2 handler;

    public ResultHandlerChain(ga.l_2 lambdaBase, int i) {
        super(3);
        this.kind = i;
        this.handler = lambdaBase;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Y3.x_2 request = (Y3.x_2) obj;
        Y3.A_2 response = (Y3.A_2) obj2;
        g4.a_2 result = (g4.a_2) obj3;

        CustomerResponseHandler api;
        ErrorResultHandler err;

        switch (i) {
            case 0:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");

                // Kind 0 registers the error callback first; kind 1 and the default register
                // success first.
                err = new ErrorResultHandler(0, (kotlin.jvm.functions.Function2) this.handler);
                ResultHandlers.onError(result, err);

                // This one is registered with onSuccess: it parses the response JSON into a
                // customer and sends it with a null message.
                ZoomboxErrorCallback zoomboxCallback = new ZoomboxErrorCallback((kotlin.jvm.functions.Function2) this.handler);
                ResultHandlers.onSuccess(result, zoomboxCallback);

                return kotlin.Unit.INSTANCE;
            case 1:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");

                api = new CustomerResponseHandler(0, (kotlin.jvm.functions.Function2) this.handler);
                ResultHandlers.onSuccess(result, api);

                // Kind 1 errors carry the throwable's localized message, not the nested field used
                // by kind 0.
                err = new ErrorResultHandler(1, (kotlin.jvm.functions.Function2) this.handler);
                ResultHandlers.onError(result, err);

                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");

                ApiResultHandler resultHandler = new ApiResultHandler(0, (fa.q_2) this.handler);
                ResultHandlers.onSuccess(result, resultHandler);

                ApiFailureHandler failureHandler = new ApiFailureHandler(0, (fa.q_2) this.handler);
                ResultHandlers.onError(result, failureHandler);

                return kotlin.Unit.INSTANCE;
        }
    }
}
