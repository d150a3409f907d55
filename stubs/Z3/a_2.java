// Stand-in: obfuscated name of com.google.android.material.color.MaterialColors (served); hands on to it.
package Z3;

import android.view.View;
import com.google.android.material.color.MaterialColors;

public final class a_2 {
    public static int l(View view, int colorAttr) { return MaterialColors.getColor(view, colorAttr); }
    public static int p(float overlayAlpha, int backgroundColor, int overlayColor) { return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha); }
    public static void g(ta.q_2<?> channel, Throwable cause) { kotlinx.coroutines.channels.ChannelsKt.cancelConsumed(channel.d, cause); }
}
