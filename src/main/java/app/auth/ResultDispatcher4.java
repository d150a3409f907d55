/*
 * Request-result handler that routes the parsed value and the error to callback through
 * per-variant adapters. With variant 0 the error goes to ForwardingCallback 0 and the value to
 * CashBackCallback 0, so callback gets an AuthCashBackResponse or null; with any other variant the
 * value goes to ForwardingCallback 2 and the error to CashBackCallback 3, so callback gets a
 * BrandAcceptancesResponse or null.
 */
package app.auth;

public final class ResultDispatcher4 extends ga.l_2 implements fa.q_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;

    public ResultDispatcher4(kotlin.jvm.functions.Function1 function, int variant) {
        super(3);
        this.variant = variant;
        // The method reference wraps function in a new Function1 that delegates to it.
        callback = function::invoke;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Y3.x_2 request = (Y3.x_2) o;
        Y3.A_2 response = (Y3.A_2) o1;
        g4.a_2 result = (g4.a_2) o2;
        switch (variant) {
            case 0:
                {
                    ga.k_2.f(request, "<anonymous parameter 0>");
                    ga.k_2.f(response, "<anonymous parameter 1>");
                    ga.k_2.f(result, "result");
                    kotlin.jvm.functions.Function1 callback;
                    K.y0_2.k(result, new ForwardingCallback(0, callback = this.callback));
                    K.y0_2.D(result, new CashBackCallback(0, callback));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ga.k_2.f(request, "<anonymous parameter 0>");
                    ga.k_2.f(response, "<anonymous parameter 1>");
                    ga.k_2.f(result, "result");
                    kotlin.jvm.functions.Function1 callback;
                    K.y0_2.D(result, new ForwardingCallback(2, callback = this.callback));
                    K.y0_2.k(result, new CashBackCallback(3, callback));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
