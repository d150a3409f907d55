// Stand-in: renamed kotlin.ranges.RangesKt (served; `until` = the range [start, end - 1]); see ranges.IndexRange.
package ranges;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
