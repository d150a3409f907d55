// Stand-in: obfuscated kotlin.collections.MapsKt (served); hands on to it.
package S9;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class E_2 {
    private E_2() {
    }

    public static <K, V> List<kotlin.Pair<K, V>> x(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
