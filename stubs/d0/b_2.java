// Stand-in: obfuscated androidx.compose.ui.graphics.colorspace.ColorModel (served value class, packed as in d0.c_2.b): a = Rgb, a(x, y) = equals, b(m) = toString.
package d0;

public final class b_2 {
    public static final long a = 3L << 32;

    public static boolean a(long x, long y) {
        return x == y;
    }

    public static String b(long model) {
        return new String[] {"Rgb", "Xyz", "Lab", "Cmyk"}[(int) model & 3];
    }
}
