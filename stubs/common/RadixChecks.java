// Stand-in: renamed kotlin.text.CharsKt (served); hands on to it.
package common;

import kotlin.text.CharsKt;

public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
