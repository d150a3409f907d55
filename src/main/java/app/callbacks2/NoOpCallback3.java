/*
 * A three-argument callback that casts its arguments to Y3.x_2, Y3.A_2 and g4.a_2, passes each to
 * ga.k_2.f with a placeholder label, and returns Unit with no other effect. The single shared
 * INSTANCE passes 3 to ga.l_2.
 */
package app.callbacks2;

final public class NoOpCallback3 extends ga.l_2 implements fa.q_2 {
    public static final NoOpCallback3 INSTANCE = new NoOpCallback3(3);

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Y3.x_2 httpRequest = (Y3.x_2) obj;
        Y3.A_2 httpResponse = (Y3.A_2) obj2;
        g4.a_2 apiResult = (g4.a_2) obj3;
        ga.k_2.f(httpRequest, "<anonymous parameter 0>");
        ga.k_2.f(httpResponse, "<anonymous parameter 1>");
        ga.k_2.f(apiResult, "<anonymous parameter 2>");
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallback3(int i) {
        super(i);
    }
}
