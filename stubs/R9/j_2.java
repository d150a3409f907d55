// Stand-in: renamed kotlin.Pair (served, final); see base.Pair.
package R9;

public class j_2<A, B> extends base.Pair<A, B> {
    public j_2(A first, B second) {
        super(first, second);
    }
}
