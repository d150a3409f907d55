package app.util;

/** The currency symbol that price texts show in a smaller size. */
public final class ColorProvider {
    public static String getColorHex() {
        return "R$";
    }
}
