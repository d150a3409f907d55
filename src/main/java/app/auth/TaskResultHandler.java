/*
 * Response handler that attaches a ListCallbackAdapter and a ResultDispatcher to the result, both
 * built from one Function1 delegate. The kind picks the pair: 0 uses adapter kind 0 with
 * dispatcher kind 0, 1 uses adapter kind 1 with dispatcher kind 2, and any other value uses
 * adapter kind 2 with dispatcher kind 3.
 */
package app.auth;

public final class TaskResultHandler extends ga.l_2 implements fa.q_2 {
    /**
     * Set at construction; values other than 0 and 1 all take the default pairing.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public TaskResultHandler(ga.l_2 lambdaBase, int i) {
        super(3);
        this.kind = i;
        // Casting here means a lambdaBase that is not kotlin.jvm.functions.Function1 fails at construction.
        this.delegate = (kotlin.jvm.functions.Function1) lambdaBase;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Y3.x_2 request = (Y3.x_2) o;
        Y3.A_2 response = (Y3.A_2) o1;
        g4.a_2 result = (g4.a_2) o2;
        switch (this.kind) {
            case 0:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                K.y0_2.D(result, new ListCallbackAdapter(0, this.delegate));
                // Dispatcher kind 0 does not call the delegate directly; it launches a job with
                // the Y3.p_2 value and the delegate.
                K.y0_2.k(result, new ResultDispatcher(0, this.delegate));
                return kotlin.Unit.INSTANCE;
            case 1:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                K.y0_2.D(result, new ListCallbackAdapter(1, this.delegate));
                K.y0_2.k(result, new ResultDispatcher(2, this.delegate));
                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                K.y0_2.D(result, new ListCallbackAdapter(2, this.delegate));
                K.y0_2.k(result, new ResultDispatcher(3, this.delegate));
                return kotlin.Unit.INSTANCE;
        }
    }
}
