// View binding of layout item_payment_card: the views the code uses.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caltanor.core.R;

/**
 * Holds item_payment_card's ConstraintLayout root and six views found by id; each field is final
 * and set once from the constructor.
 */
public final class PaymentCardBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout cardLayout;
    public final CheckBox checkBox;
    public final TextView descriptionTextView;
    public final ImageView noCardImageView;
    public final ImageView paymentTypeImageView;
    public final TextView titleTextView;
    /**
     * Alias of rootView from the same argument; getRoot returns the same object.
     */
    public final ConstraintLayout root;

    public PaymentCardBinding(ConstraintLayout rootView, ConstraintLayout cardLayout, CheckBox checkBox, TextView descriptionTextView, ImageView noCardImageView, ImageView paymentTypeImageView, TextView titleTextView) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.checkBox = checkBox;
        this.descriptionTextView = descriptionTextView;
        this.noCardImageView = noCardImageView;
        this.paymentTypeImageView = paymentTypeImageView;
        this.titleTextView = titleTextView;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attaches: the parent only supplies layout params for the inflated root.
        return inflate(inflater, parent, false);
    }

    public static PaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; when attachToParent is true it must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentCardBinding bind(View root) {
        // The root cast runs before the lookups since arguments are evaluated left to right; a
        // layout whose root is not a ConstraintLayout throws ClassCastException.
        return new PaymentCardBinding((ConstraintLayout) root,
                (ConstraintLayout) find(root, R.id.cardLayout),
                (CheckBox) find(root, R.id.checkBox),
                (TextView) find(root, R.id.descriptionTextView),
                (ImageView) find(root, R.id.noCardImageView),
                (ImageView) find(root, R.id.paymentTypeImageView),
                (TextView) find(root, R.id.titleTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        // A missing id throws a NullPointerException naming the resource, so bind never returns a
        // partly filled binding.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
