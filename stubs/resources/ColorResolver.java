// Stand-in: renamed androidx.core.content.ContextCompat (served); hands on to it.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class ColorResolver {
    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
