// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package pairlists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PairMapFactory {
    private PairMapFactory() {
    }

    public static List<kotlin.Pair> of(base.Pair<?, ?> pair) {
        return CollectionsKt.listOf(pair.toPair());
    }
}
