package display;

/** Whether the cart button sits in the top bar instead of the bottom; no setting in the code turns it on. */
public final class ColorProvider {
    public static boolean isTopCartButtonEnabled() {
        return false;
    }
}
