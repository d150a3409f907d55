// Stand-in: renamed kotlin.enums.EnumEntriesKt (served; `enumEntries`); hands on to it.
package providers;

import enums.EnumEntries;
import java.util.AbstractList;
import java.util.List;
import kotlin.enums.EnumEntriesKt;

public final class ColorProvider {
    private ColorProvider() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        List<E> list = EnumEntriesKt.enumEntries(entries);
        class Entries extends AbstractList<E> implements EnumEntries<E> {
            @Override
            public E get(int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }
        }
        return new Entries();
    }
}
