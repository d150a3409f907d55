// Stand-in: obfuscated kotlin.collections.MapsKt (served); hands on to it.
package S9;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {
    }

    public static Map q(base.Pair... pairs) {
        return MapsKt.mapOf(base.Pair.toPairs(pairs));
    }

    public static Map q(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map r(base.Pair... pairs) {
        return MapsKt.mutableMapOf(base.Pair.toPairs(pairs));
    }

    public static <K, V> Map<K, V> t(Iterable<? extends base.Pair<? extends K, ? extends V>> pairs) {
        List<kotlin.Pair<K, V>> list = new ArrayList<>();
        for (base.Pair<? extends K, ? extends V> pair : pairs) {
            list.add(new kotlin.Pair<>(pair.first, pair.second));
        }
        return MapsKt.toMap(list);
    }

    public static <K, V> Map<K, V> u(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> w(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
