// Stand-in: renamed kotlin.comparisons.ComparisonsKt (served); hands on to it.
package utils;

public final class ToastHolder {
    public static <T extends Comparable<?>> int compareValues(T a, T b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
