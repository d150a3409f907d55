/*
 * Holds the cart Button given at construction.
 */
package bindings;

import android.widget.Button;

public final class ContentBinding {
    public final Button cartButton;

    public ContentBinding(Button cartButton) {
        this.cartButton = cartButton;
    }
}
