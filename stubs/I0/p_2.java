// Stand-in: obfuscated kotlin.collections.CollectionsKt (served; an R8-merged class) for `h` = listOf(x); hands on to it.
package I0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static long f(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static <T> List<T> h(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List<kotlin.Pair> h(base.Pair<?, ?> pair) {
        return CollectionsKt.listOf(pair.toPair());
    }
}
