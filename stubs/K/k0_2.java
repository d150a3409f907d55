// Stand-in: holder of ModifierLocalModifierNode's default getCurrent (served): c = the local's value, which with no provider is its default.
package K;

public final class k0_2 {
    public static Object c(m0.f_2 node, m0.i_2 local) {
        return local.a.invoke();
    }
}
