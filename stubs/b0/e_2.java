// Stand-in: obfuscated androidx.compose.ui.geometry.RoundRect (served; its corner getters are mangled): e..h = packed corner radii.
package b0;

public final class e_2 {
    public final long e, f, g, h;

    public e_2(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}
