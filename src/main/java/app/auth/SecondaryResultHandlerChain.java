/*
 * Three-argument result handler that, by a kind fixed at construction, registers an error callback
 * and a success callback on the result through ResultHandlers, wrapping the stored handler. Kind 0
 * uses CartResponseHandler variant 2 for errors and LoyaltyFlagCallback kind 0 for success, which
 * forwards the response's "loyalty" flag. Any other kind uses CartResponseHandler variant 7 for
 * success and ApiResultHandler kind 1 for errors.
 */
package app.auth;

import app.api.ApiResultHandler;
import app.cart.handlers.CartResponseHandler;
import app.results.ResultHandlers;

public final class SecondaryResultHandlerChain extends ga.l_2 implements fa.q_2 {
    public final int kind;
    /**
     * Kind 0 casts the handler to a one-argument function and other kinds to the three-argument
     * fa.q_2. A mismatch shows up as a ClassCastException when c runs.
     */
    public final R9.a_2 handler;

    public SecondaryResultHandlerChain(ga.l_2 lambdaBase, int i) {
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

        CartResponseHandler handler;

        switch (i) {
            case 0:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");

                // Kind 0 registers the error callback first, and the default branch registers
                // success first.
                handler = new CartResponseHandler((kotlin.jvm.functions.Function1) this.handler, 2);
                ResultHandlers.onError(result, handler);

                LoyaltyFlagCallback loyaltyCallback = new LoyaltyFlagCallback(0, (kotlin.jvm.functions.Function1) this.handler);
                ResultHandlers.onSuccess(result, loyaltyCallback);
                return kotlin.Unit.INSTANCE;

            default:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");

                CartResponseHandler orderHandler = new CartResponseHandler((fa.q_2) this.handler, 7);
                ResultHandlers.onSuccess(result, orderHandler);

                ApiResultHandler failureHandler = new ApiResultHandler(1, (fa.q_2) this.handler);
                ResultHandlers.onError(result, failureHandler);

                return kotlin.Unit.INSTANCE;
        }
    }
}
