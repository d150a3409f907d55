// Stand-in: renamed kotlin.text.StringsKt (served); hands on to it.
package text;

import java.util.List;
import ranges.IndexRange;
import kotlin.text.StringsKt;

public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substring(CharSequence text, IndexRange range) {
        return StringsKt.substring(text, new kotlin.ranges.IntRange(range.first, range.last));
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
