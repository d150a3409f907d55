// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static List<kotlin.Pair> listOf(base.Pair[] pairs) {
        return CollectionsKt.listOf(base.Pair.toPairs(pairs));
    }

    public static List<kotlin.Pair> mutableListOf(base.Pair[] pairs) {
        return CollectionsKt.mutableListOf(base.Pair.toPairs(pairs));
    }
}
