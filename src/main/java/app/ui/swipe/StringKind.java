/*
 * Tells whether two int codes are equal; matches is plain ==.
 */
package app.ui.swipe;

public final class StringKind {
    public static boolean matches(int type, int kind) {
        return type == kind;
    }
}
