// Stand-in: obfuscated kotlin.ranges.RangesKt (served); hands on to it.
package ma;

import kotlin.ranges.RangesKt;

public final class l_2 {
    private l_2() {
    }

    public static double m(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
