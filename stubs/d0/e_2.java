// Stand-in: obfuscated androidx.compose.ui.graphics.colorspace.ColorSpaces (served): c = Srgb.
package d0;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class e_2 {
    public static final c_2 c = c_2.of(ColorSpaces.INSTANCE.getSrgb());
}
