// Stand-in: renamed androidx.core.content.ContextCompat (served); hands on to it.
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;

public final class ColorResolver {
    public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
    public static ColorStateList getColorStateList(Context context, int id) { return ContextCompat.getColorStateList(context, id); }
}
