// View binding of layout item_offer_product: the views the code uses.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caltanor.core.R;

/**
 * Holds item_offer_product's ConstraintLayout root and ten views found by id; every field is final
 * and set once in the constructor.
 */
public final class ProductBinding {
    public final ConstraintLayout root;
    public final Button addButton;
    public final TextView amountInKiloTextView;
    public final TextView descriptionTextView;
    public final TextView discountAmountTextView;
    /**
     * A LinearLayout group rather than a text, so changing its visibility affects every view
     * inside it.
     */
    public final LinearLayout discountDescription;
    public final ImageView image;
    public final TextView offerInfoTextView;
    public final TextView offerPriceTextView;
    public final TextView originalPriceTextView;
    public final TextView priceInKiloTextView;
    /**
     * Same object as root, assigned from the same constructor argument.
     */
    public final ConstraintLayout rootView;

    /**
     * Parameter order must match the find order in bind: Button and the seven TextViews are all
     * TextView-compatible, so swapping two of them would still compile.
     */
    public ProductBinding(ConstraintLayout root, Button addButton, TextView amountInKiloTextView, TextView descriptionTextView, TextView discountAmountTextView, LinearLayout discountDescription, ImageView image, TextView offerInfoTextView, TextView offerPriceTextView, TextView originalPriceTextView, TextView priceInKiloTextView) {
        this.root = root;
        this.addButton = addButton;
        this.amountInKiloTextView = amountInKiloTextView;
        this.descriptionTextView = descriptionTextView;
        this.discountAmountTextView = discountAmountTextView;
        this.discountDescription = discountDescription;
        this.image = image;
        this.offerInfoTextView = offerInfoTextView;
        this.offerPriceTextView = offerPriceTextView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attaches; the parent only supplies layout params for the inflated root.
        return inflate(inflater, parent, false);
    }

    public static ProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so attaching happens only through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_offer_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductBinding bind(View root) {
        // The root cast runs first, then the lookups left to right; a view of the wrong type
        // throws ClassCastException.
        return new ProductBinding((ConstraintLayout) root,
                (Button) find(root, R.id.addButton),
                (TextView) find(root, R.id.amountInKiloTextView),
                (TextView) find(root, R.id.descriptionTextView),
                (TextView) find(root, R.id.discountAmountTextView),
                (LinearLayout) find(root, R.id.discountDescription),
                (ImageView) find(root, R.id.image),
                (TextView) find(root, R.id.offerInfoTextView),
                (TextView) find(root, R.id.offerPriceTextView),
                (TextView) find(root, R.id.originalPriceTextView),
                (TextView) find(root, R.id.priceInKiloTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        // The first missing id throws a NullPointerException naming its resource, so no binding
        // with a null field is returned.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
