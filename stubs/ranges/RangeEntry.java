// Stand-in: renamed Compose text offset-mapping range entry (internal, no public class): one source range and its target range.
package ranges;

public final class RangeEntry {
    public int sourceStart, sourceEnd, targetStart, targetEnd;
}
