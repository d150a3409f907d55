package app.cart.handlers;

/**
 * Behaves like NoOpTripleHandlerEpsilon: it is stateless with one shared INSTANCE, and arguments
 * of the wrong type fail at the casts.
 */
public final class NoOpTripleHandlerZeta extends ga.l_2 implements fa.q_2 {
    public static final NoOpTripleHandlerZeta INSTANCE = new NoOpTripleHandlerZeta(3);

    @Override
    public final Object c(Object httpRequest, Object httpResponse, Object apiResult) {
        Y3.x_2 req = (Y3.x_2) httpRequest;
        Y3.A_2 resp = (Y3.A_2) httpResponse;
        g4.a_2 result = (g4.a_2) apiResult;
        ga.k_2.f(req, "<anonymous parameter 0>");
        ga.k_2.f(resp, "<anonymous parameter 1>");
        ga.k_2.f(result, "<anonymous parameter 2>");
        return R9.r_2.a;
    }

    public NoOpTripleHandlerZeta(int i) {
        super(i);
    }
}
