// Stand-in: renamed kotlin.collections.MapsKt (served); hands on to it.
package app.collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class SingleEntryMaps {
    private SingleEntryMaps() {
    }

    public static <K, V> Map<K, V> mapOf(base.Pair<K, V> pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
