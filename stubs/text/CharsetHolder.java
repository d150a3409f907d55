// Stand-in: renamed kotlin.text.Charsets (served); hands on to it.
package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetHolder {
    private CharsetHolder() {
    }

    public static final Charset DEFAULT = Charsets.UTF_8;
}
