// View binding of layout item_order_item (R.layout.item_order_item): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Holds the views of one inflated item_order_item layout; every field is final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class OrderItemBinding {
    public final ConstraintLayout rootView;
    public final TextView addedByMarketTextView;
    public final TextView currentAmountTextView;
    public final TextView descriptionTextView;
    public final ImageView productImageView;
    public final TextView originalAmountTextView;
    public final TextView outOfStockTextView;
    public final TextView totalPriceTextView;
    public final TextView unitTextView;
    /**
     * Same object as rootView, since both are assigned from the same constructor argument, so
     * either field reaches the layout root.
     */
    public final ConstraintLayout root;

    /**
     * Public, so callers can also build a binding from views they already hold; no argument is
     * checked for null here.
     */
    public OrderItemBinding(ConstraintLayout rootView, TextView addedByMarketTextView, TextView currentAmountTextView, TextView descriptionTextView, ImageView productImageView, TextView originalAmountTextView, TextView outOfStockTextView, TextView totalPriceTextView, TextView unitTextView) {
        this.rootView = rootView;
        this.addedByMarketTextView = addedByMarketTextView;
        this.currentAmountTextView = currentAmountTextView;
        this.descriptionTextView = descriptionTextView;
        this.productImageView = productImageView;
        this.originalAmountTextView = originalAmountTextView;
        this.outOfStockTextView = outOfStockTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.unitTextView = unitTextView;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrderItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve layout_* attributes of the root
        // element against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root get layout params from the
        // parent while the check below decides attaching; with attachToParent true the parent must
        // be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderItemBinding bind(View root) {
        // Java evaluates arguments left to right, so the root cast runs first and then each lookup
        // in turn; a wrong view type throws ClassCastException, and the image view comes from id
        // imageView.
        return new OrderItemBinding((ConstraintLayout) root,
                (TextView) find(root, R.id.addedByMarketTextView),
                (TextView) find(root, R.id.currentAmountTextView),
                (TextView) find(root, R.id.descriptionTextView),
                (ImageView) find(root, R.id.imageView),
                (TextView) find(root, R.id.originalAmountTextView),
                (TextView) find(root, R.id.outOfStockTextView),
                (TextView) find(root, R.id.totalPriceTextView),
                (TextView) find(root, R.id.unitTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        // A missing id fails at once with a NullPointerException carrying the id's resource name,
        // so no binding with a null field is returned.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
