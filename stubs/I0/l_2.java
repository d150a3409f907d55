// Stand-in: obfuscated androidx.compose.ui.unit.IntSizeKt (served): x = toSize, packed as the library packs IntSize and Size.
package I0;

public final class l_2 {
    public static long x(long intSize) {
        long w = Float.floatToRawIntBits((float) (int) (intSize >> 32));
        return (w << 32) | (Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL);
    }
}
