// Stand-in: renamed kotlin.jvm.internal.Intrinsics (`join` = stringPlus) (served); hands on to it.
package urls;

import kotlin.jvm.internal.Intrinsics;

public final class UrlJoiner {
    private UrlJoiner() {
    }

    public static String join(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
