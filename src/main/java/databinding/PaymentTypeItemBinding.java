// View binding of layout item_payment_type (R.layout.item_payment_type): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Has the same fields and ids as PaymentTypeGroupItemBinding but inflates item_payment_type, so a
 * change to one class does not reach the other.
 */
public final class PaymentTypeItemBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkBox;
    public final ConstraintLayout itemLayout;
    public final TextView nameTextView;
    public final TextView minOrderValueTextView;
    public final ImageView paymentTypeImageView;
    public final ConstraintLayout root;

    /**
     * No checks; root mirrors rootView, and itemLayout is whatever the caller passes.
     */
    public PaymentTypeItemBinding(ConstraintLayout rootView, CheckBox checkBox, ConstraintLayout itemLayout, TextView nameTextView, TextView minOrderValueTextView, ImageView paymentTypeImageView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.nameTextView = nameTextView;
        this.minOrderValueTextView = minOrderValueTextView;
        this.paymentTypeImageView = paymentTypeImageView;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PaymentTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the row itself comes back, then attaches it by hand when asked; parent
     * must be non-null in that case.
     */
    public static PaymentTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * itemLayout is the root itself; nameTextView comes from id descriptionTextView and
     * minOrderValueTextView from minOrderValueText, each required. A root that is not a
     * ConstraintLayout fails the first cast.
     */
    public static PaymentTypeItemBinding bind(View root) {
        return new PaymentTypeItemBinding((ConstraintLayout) root,
                (CheckBox) find(root, R.id.checkBox),
                (ConstraintLayout) root,
                (TextView) find(root, R.id.descriptionTextView),
                (TextView) find(root, R.id.minOrderValueText),
                (ImageView) find(root, R.id.paymentTypeImageView));
    }

    /**
     * A missing id throws here with its resource name; if paymentTypeImageView is absent, for
     * example, the message names that id.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
