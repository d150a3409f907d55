// Stand-in: obfuscated kotlin.text.StringsKt (served; `k` = trimIndent); hands on to it.
package pa;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static String k(String text) {
        return StringsKt.trimIndent(text);
    }
}
