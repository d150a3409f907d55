// Stand-in: renamed kotlin.collections.MapsKt (served); hands on to it.
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(base.Pair... pairs) {
        return MapsKt.mapOf(base.Pair.toPairs(pairs));
    }

    public static LinkedHashMap mutableMapOf(base.Pair... pairs) {
        return (LinkedHashMap) MapsKt.mutableMapOf(base.Pair.toPairs(pairs));
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
