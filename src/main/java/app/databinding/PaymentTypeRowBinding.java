// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a row's LinearLayout root, a minimum-order-value text, a title and an image, all passed in
 * by the caller; nothing is inflated or looked up here, and no argument is checked for null.
 */
public final class PaymentTypeRowBinding {
    public final LinearLayout root;
    public final TextView minOrderValue;
    public final TextView title;
    public final ImageView image;

    public PaymentTypeRowBinding(LinearLayout root, TextView minOrderValue, TextView title, ImageView image) {
        this.root = root;
        this.minOrderValue = minOrderValue;
        this.title = title;
        this.image = image;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
