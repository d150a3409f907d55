// Stand-in: obfuscated androidx.compose.ui.graphics.colorspace.ColorSpace (served), wrapping one: b = packed model, c = id, c(i)/b(i) = min/max value, d() = isSrgb.
package d0;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Rgb;

public class c_2 {
    public final ColorSpace s;
    public final long b;
    public final int c;

    public c_2(ColorSpace s) {
        this.s = s;
        String name = s.getName();
        // Guesses the model from type, component count and name, unlike Compose, where each
        // ColorSpace holds its model.
        int kind = s instanceof Rgb ? 0 : s.getComponentCount() == 4 ? 3 : name.contains("XYZ") ? 1 : 2;
        this.b = ((long) s.getComponentCount() << 32) | kind;
        this.c = s.getId$ui_graphics_release();
    }

    public static c_2 of(ColorSpace s) {
        return s instanceof Rgb ? new o_2((Rgb) s) : new c_2(s);
    }

    public float c(int component) {
        return s.getMinValue(component);
    }

    public float b(int component) {
        return s.getMaxValue(component);
    }

    public boolean d() {
        return s.isSrgb();
    }

    @Override
    public String toString() {
        return s.toString();
    }
}
