// View binding of layout item_cart_product (R.layout.item_cart_product), the cart row: the views the code uses.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caltanor.core.R;

/**
 * amountEditText comes from the caller, while the other four views are looked up by the
 * constructor itself.
 */
public final class ProductItemBinding {
    public final ConstraintLayout rootView;
    public final com.caltanor.core.ui.ClearFocusEditText amountEditText;
    public final ConstraintLayout root;
    public final TextView descriptionText;
    public final TextView priceText;
    public final Button addButton;
    public final Button removeButton;

    /**
     * Lookups are unchecked findViewById calls on rootView: a missing id leaves the field null,
     * and a view of another type throws ClassCastException.
     */
    public ProductItemBinding(ConstraintLayout rootView, com.caltanor.core.ui.ClearFocusEditText amountEditText) {
        this.rootView = rootView;
        this.amountEditText = amountEditText;
        this.root = rootView;
        // Field names differ from ids: descriptionText reads cartItemDescription, and the price
        // and button fields likewise read cartItem-prefixed ids.
        this.descriptionText = rootView.findViewById(R.id.cartItemDescription);
        this.priceText = rootView.findViewById(R.id.cartItemPrice);
        this.addButton = rootView.findViewById(R.id.cartItemAddButton);
        this.removeButton = rootView.findViewById(R.id.cartItemRemoveButton);
    }

    /**
     * This is the class's only factory; it takes a parent for layout params, and with
     * attachToParent true that parent must be non-null.
     */
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_cart_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // amountEditText is found here without a null check and passed in, so a binding built
        // directly through the constructor gets whatever view its caller supplies.
        return new ProductItemBinding(root, root.findViewById(R.id.amountEditText));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
