// Stand-in: renamed androidx.core.content.ContextCompat (served); hands on to it.
package app.util;

import android.content.Context;

public final class ColorResolver {
    public static int getColor(Context context, int id) { return androidx.core.content.ContextCompat.getColor(context, id); }
}
