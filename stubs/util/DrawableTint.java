// Stand-in: renamed androidx.core.graphics.drawable.DrawableCompat.setTint (served); hands on to it.
package util;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTint {
    public static void tint(Drawable drawable, int color) { DrawableCompat.setTint(drawable, color); }
}
