// Stand-in: renamed kotlin.text.Charsets (served); hands on to it.
package charsets;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetHolder {
    private CharsetHolder() {
    }

    public static final Charset charset = Charsets.UTF_8;
}
