// Stand-in: R8-moved androidx.compose.ui.geometry.RectKt.Rect(Offset, Size) (served): rectOf builds the rect from a packed offset and size.
package ui;

public final class ToastHolder {
    public static b0.d_2 rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new b0.d_2(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
