// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        // Fixes the fallback size at 10; CollectionsKt.collectionSizeOrDefault takes it as an
        // argument.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    // joinToString$default: mask bit 1 separator, 2 prefix, 4 postfix, 32 transform left to their defaults.
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
