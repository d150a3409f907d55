/*
 * Appends base then path to the builder and returns all its text, including anything already in
 * it.
 */
package helpers;

public final class DialogHelper {
    public static String appendPath(StringBuilder builder, String base, String path) {
        return builder.append(base).append(path).toString();
    }
}
