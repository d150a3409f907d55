// Stand-in: obfuscated kotlin.collections.CollectionsKt (served); hands on to it (stand-in pairs go on as kotlin.Pair).
package S9;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> q(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List<kotlin.Pair> q(base.Pair[] pairs) {
        return CollectionsKt.listOf(base.Pair.toPairs(pairs));
    }

    public static <T> java.util.Set<T> q(java.util.Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
