// Stand-in: renamed kotlin.collections.ArraysKt (served); hands on to it.
package collectionutils;

import kotlin.collections.ArraysKt;

public final class ArrayFormatter {
    private ArrayFormatter() {
    }

    // joinToString$default on an int array; the separator and prefix come as null, so the defaults apply.
    public static String joinToString(int[] array, CharSequence separator, CharSequence prefix, int mask) {
        return ArraysKt.joinToString(array, separator == null ? ", " : separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
