// Stand-in: renamed androidx.core.text.HtmlCompat.fromHtml(s, 0) (served); hands on to it.
package textformat;

import android.text.Spanned;
import androidx.core.text.HtmlCompat;

public final class DateUtils {
    public static Spanned toSpanned(String html) { return HtmlCompat.fromHtml(html, 0); }
}
