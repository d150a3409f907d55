// Stand-in: renamed kotlin.collections.ArraysKt (served; `copyIntoDefault`/`copyRange` = copyInto); hands on to it.
package arrays;

import kotlin.collections.ArraysKt;

public final class ArrayCopies {
    private ArrayCopies() {
    }

    // copyInto$default with startIndex defaulted (mask 6): copies [0, endIndex) to destinationOffset.
    public static Object[] copyIntoDefault(Object[] source, int destinationOffset, Object[] destination, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    public static Object[] copyRange(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
