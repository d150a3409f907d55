// Stand-in: renamed kotlin.collections.CollectionsKt (served); hands on to it.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionAdditions {
    private CollectionAdditions() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
