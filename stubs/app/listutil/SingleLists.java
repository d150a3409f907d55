// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package app.listutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SingleLists {
    private SingleLists() {
    }

    public static List<kotlin.Pair> listOf(base.Pair<?, ?> pair) {
        return CollectionsKt.listOf(pair.toPair());
    }
}
