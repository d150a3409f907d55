/*
 * Routes one HTTP result to the callback in one of two arrangements chosen by variant. Variant 0
 * registers ErrorCallbackMapper(0), which passes null, through ResultHandlers.onFailure and
 * ForwardingCallback(1) through onSuccess. Any other variant swaps the sides:
 * ErrorCallbackMapper(3), also passing null, goes through onSuccess and ForwardingCallback(3)
 * through onFailure. The request and response arguments are only checked, never read.
 */
package app.auth;

import app.results.ResultHandlers;

public final class AntifraudStatusMapper extends ga.l_2 implements fa.q_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 $callback;

    public AntifraudStatusMapper(int i, kotlin.jvm.functions.Function1 callback) {
        super(3);
        this.variant = i;
        this.$callback = callback;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Y3.x_2 httpRequest = (Y3.x_2) obj;
        Y3.A_2 httpResponse = (Y3.A_2) obj2;
        g4.a_2 result = (g4.a_2) obj3;
        // Only 0 is handled specially; every other value, negative ones included, takes the
        // default branch.
        switch (i) {
            case 0:
                ga.k_2.f(httpRequest, "<anonymous parameter 0>");
                ga.k_2.f(httpResponse, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                // Both handlers are registered on the same result object; which of them fires is
                // decided inside ResultHandlers.
                ResultHandlers.onFailure(result, new ErrorCallbackMapper(0, this.$callback));
                ResultHandlers.onSuccess(result, new ForwardingCallback(1, this.$callback));
                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f(httpRequest, "<anonymous parameter 0>");
                ga.k_2.f(httpResponse, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                ResultHandlers.onSuccess(result, new ErrorCallbackMapper(3, this.$callback));
                ResultHandlers.onFailure(result, new ForwardingCallback(3, this.$callback));
                return kotlin.Unit.INSTANCE;
        }
    }
}
