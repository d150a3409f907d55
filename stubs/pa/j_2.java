// Stand-in: obfuscated kotlin.text.StringsKt (served); hands on to it.
package pa;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean p(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String s(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
