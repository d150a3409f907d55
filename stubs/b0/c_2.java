// Stand-in: obfuscated androidx.compose.ui.geometry.Offset (served value class): b = Zero, packed.
package b0;

public final class c_2 {
    public static final long b = 0L;
}
