// Stand-in: obfuscated androidx.compose.ui.geometry.CornerRadius (served, value class): b = x, c = y of a packed radius.
package b0;

public final class a_2 {
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
