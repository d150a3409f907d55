// Stand-in: obfuscated kotlin.collections.CollectionsKt (served); hands on to it.
package S9;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> ArrayList<T> y(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
