// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package collectionutils;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PairArrays {
    private PairArrays() {
    }

    public static List<kotlin.Pair> toMap(base.Pair[] pairs) {
        return CollectionsKt.listOf(base.Pair.toPairs(pairs));
    }

    public static List<kotlin.Pair> toMutableList(base.Pair[] pairs) {
        return CollectionsKt.mutableListOf(base.Pair.toPairs(pairs));
    }
}
