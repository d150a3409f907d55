// Stand-in: obfuscated kotlin.text.StringsKt (served); hands on to it.
package pa;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static Integer m(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
