/*
 * Result handler that accepts request, response and result and returns Unit without acting on
 * them, for requests whose outcome needs no handling; the single INSTANCE is built with arity 3.
 */
package app.auth;

public final class EmptyResultCallback extends ga.l_2 implements fa.q_2 {
    public static final EmptyResultCallback INSTANCE = new EmptyResultCallback(3);

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Y3.x_2 request = (Y3.x_2) o;
        Y3.A_2 response = (Y3.A_2) o1;
        g4.a_2 result = (g4.a_2) o2;
        ga.k_2.f(request, "<anonymous parameter 0>");
        ga.k_2.f(response, "<anonymous parameter 1>");
        ga.k_2.f(result, "<anonymous parameter 2>");
        return kotlin.Unit.INSTANCE;
    }

    public EmptyResultCallback(int arity) {
        super(arity);
    }
}
