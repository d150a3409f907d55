// Stand-in: obfuscated androidx.compose.ui.graphics.Float16 (served but internal to Kotlin): a = the half-float bits of a float, as android.util.Half makes them.
package c0;

import android.util.Half;

public final class F_2 {
    public static short a(float value) {
        return Half.toHalf(value);
    }
}
