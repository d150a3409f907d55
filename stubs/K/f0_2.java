// Stand-in: obfuscated androidx.compose.runtime.MovableContentStateReference (served, internal): a = content, b = parameter, g = locals.
package K;

public final class f0_2 {
    public final d0_2<Object> a;
    public final Object b;
    public final r0_2 g;

    public f0_2(d0_2<Object> a, Object b, r0_2 g) {
        this.a = a;
        this.b = b;
        this.g = g;
    }
}
