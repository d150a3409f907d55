// Stand-in: obfuscated androidx.compose.ui.modifier.EmptyMap (served, internal; R8 merged its class with A1.c_2): b = the instance.
package m0;

public final class b_2 extends A1.c_2 {
    public static final b_2 b = new b_2();

    private b_2() {
        super(false);
    }
}
