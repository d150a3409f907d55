// Stand-in: renamed kotlin.collections.MapsKt (served); hands on to it.
package collectionutils;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class SingleMapFactory {
    private SingleMapFactory() {
    }

    public static <K, V> Map<K, V> of(base.Pair<K, V> pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
