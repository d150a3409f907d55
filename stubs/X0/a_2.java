// Stand-in: obfuscated name of androidx.core.content.ContextCompat (served); hands on to it.
package X0;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
    public static <T> T getSystemService(Context context, Class<T> serviceClass) { return ContextCompat.getSystemService(context, serviceClass); }
}
