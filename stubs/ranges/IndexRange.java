// Stand-in: renamed kotlin.ranges.IntRange (served, final); the same closed range, bounds read as fields.
package ranges;

public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
