// Stand-in: renamed kotlin.collections.MapsKt (served); hands on to it.
package collectionutils;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOfPairs(base.Pair... pairs) {
        return MapsKt.mapOf(base.Pair.toPairs(pairs));
    }

    public static LinkedHashMap mutableMapOfPairs(base.Pair... pairs) {
        return (LinkedHashMap) MapsKt.mutableMapOf(base.Pair.toPairs(pairs));
    }

    public static <K, V> Map<K, V> toStringMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
