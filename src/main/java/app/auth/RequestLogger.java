/*
 * Callback whose kind picks the behavior: kind 0 calls the delegate with null for a c4.a_2 result,
 * kind 1 prints the request to standard output and returns the delegate's result for it, kind 2
 * passes Boolean.FALSE, and any other kind passes S9.v_2.a.
 */
package app.auth;

public final class RequestLogger extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public RequestLogger(int kind, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                ga.k_2.f((c4.a_2) o, "it");
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                Y3.x_2 request = (Y3.x_2) o;
                ga.k_2.f(request, "request");
                System.out.println(request);
                // The delegate must return a Y3.x_2 here, or the cast fails.
                return (Y3.x_2) this.callback.invoke(request);
            case 2:
                ga.k_2.f((Y3.p_2) o, "it");
                this.callback.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                ga.k_2.f((Y3.p_2) o, "it");
                this.callback.invoke(S9.v_2.a);
                return kotlin.Unit.INSTANCE;
        }
    }
}
