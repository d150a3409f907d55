// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package units;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ValueMapper {
    private ValueMapper() {
    }

    public static long sizeOf(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static <T> List<T> mixDataOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
