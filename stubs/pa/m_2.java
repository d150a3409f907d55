// Stand-in: obfuscated kotlin.text.StringsKt (served); hands on to it.
package pa;

import java.util.List;
import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /**
     * Case-sensitive split with no limit; ignoreCase and limit are fixed here.
     */
    public static List<String> N(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence S(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String T(String text, char c) {
        return StringsKt.trimStart(text, new char[]{c});
    }

    public static boolean v(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
