// Stand-in: renamed kotlin.collections.EmptyList (served, final); an empty list handing on to CollectionsKt.emptyList().
package S9;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class v_2 extends AbstractList implements RandomAccess {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    @Override
    public Object get(int index) {
        return CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
