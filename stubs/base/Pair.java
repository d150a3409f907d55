// Stand-in: renamed kotlin.Pair (served, final); a pair that hands itself on as a kotlin.Pair.
package base;

import java.io.Serializable;

/**
 * Unlike kotlin.Pair, defines no equals or hashCode, so pairs compare by identity.
 */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    public static kotlin.Pair[] toPairs(Pair<?, ?>[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
