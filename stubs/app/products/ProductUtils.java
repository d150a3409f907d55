// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package app.products;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProductUtils {
    private ProductUtils() {
    }

    public static <T> List<T> getQuantity(T element) {
        return CollectionsKt.listOf(element);
    }
}
