// Stand-in: renamed kotlin.Pair (served, final); see base.Pair.
package lang;

public class Pair<A, B> extends base.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
