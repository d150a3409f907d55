// Stand-in: obfuscated kotlin.text.Charsets (served); hands on UTF_8.
package pa;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
