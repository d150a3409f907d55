// Stand-in: renamed kotlin.collections.EmptyList (served, final); an empty list handing on to CollectionsKt.emptyList().
package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class NoneStatus extends AbstractList implements RandomAccess {
    public static final NoneStatus INSTANCE = new NoneStatus();
    public static final NoneStatus EMPTY = INSTANCE;

    private NoneStatus() {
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
