// Stand-in: obfuscated androidx.compose.ui.graphics.colorspace.Rgb (served), wrapping one: m = eotf, n = clamped eotf, e/f = min/max.
package d0;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class o_2 extends c_2 {
    public final h_2 m;
    public final h_2 n;
    public final float e;
    public final float f;

    public o_2(Rgb rgb) {
        super(rgb);
        e = rgb.getMinValue(0);
        f = rgb.getMaxValue(0);
        m = x -> rgb.getEotfOrig$ui_graphics_release().invoke(x);
        n = x -> rgb.getEotfFunc$ui_graphics_release().invoke(x);
    }
}
