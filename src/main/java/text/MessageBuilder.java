/*
 * Static string joins: concat appends every argument in order into one StringBuilder; the others
 * splice an int between strings, returning a String or, from of, the still-open builder.
 */
package text;

/** String joins the compiler outlined from string templates. */
public final class MessageBuilder {
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String build(String a, int b, String c, String d, int e) {
        // The order is a, b, c, e, d, so build("x", 1, "y", "z", 2) gives "x1y2z".
        return a + b + c + e + d;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendAndClose(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder of(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
