// Stand-in: obfuscated kotlin.collections.CollectionsKt (served); hands on to it.
package S9;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static int u(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
