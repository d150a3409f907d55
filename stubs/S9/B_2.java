// Stand-in: obfuscated kotlin.collections.MapsKt (served); hands on to it.
package S9;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    public static <K, V> Map<K, V> n(base.Pair<K, V> pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
