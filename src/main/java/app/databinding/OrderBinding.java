// View binding of layout item_order (R.layout.item_order): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Binds one item_order row: address, order number, delivery date, month, status and total texts,
 * plus a card and chat and rate buttons, all found by id through bind.
 */
public final class OrderBinding {
    public final ConstraintLayout root;
    public final TextView addressTextView;
    public final CardView cardView;
    public final ImageButton chatButton;
    public final TextView deliveryDateTextView;
    public final TextView deliveryMonthTextView;
    public final TextView orderNumberTextView;
    public final ImageButton rateOrderButton;
    public final TextView statusTextView;
    public final TextView totalPriceTextView;
    public final ConstraintLayout rootView;

    /**
     * Ten parameters follow alphabetical order after root, most of them TextViews. bind must pass
     * them in this same order, and swapping two TextView arguments still compiles, which would
     * show data in the wrong view.
     */
    public OrderBinding(ConstraintLayout root, TextView addressTextView, CardView cardView, ImageButton chatButton, TextView deliveryDateTextView, TextView deliveryMonthTextView, TextView orderNumberTextView, ImageButton rateOrderButton, TextView statusTextView, TextView totalPriceTextView) {
        this.root = root;
        this.addressTextView = addressTextView;
        this.cardView = cardView;
        this.chatButton = chatButton;
        this.deliveryDateTextView = deliveryDateTextView;
        this.deliveryMonthTextView = deliveryMonthTextView;
        this.orderNumberTextView = orderNumberTextView;
        this.rateOrderButton = rateOrderButton;
        this.statusTextView = statusTextView;
        this.totalPriceTextView = totalPriceTextView;
        // rootView is the same ConstraintLayout as root, and getRoot returns it.
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the row's own layout params from the XML are not applied; the
     * three-argument form with a parent keeps them.
     */
    public static OrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row root, not parent, and bind can cast
        // it to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderBinding bind(View root) {
        // Every child goes through find, so a missing id throws before construction; a view of the
        // wrong type throws ClassCastException at its cast instead.
        return new OrderBinding((ConstraintLayout) root,
                (TextView) find(root, R.id.addressTextView),
                (CardView) find(root, R.id.cardView),
                (ImageButton) find(root, R.id.chatButton),
                (TextView) find(root, R.id.deliveryDateTextView),
                (TextView) find(root, R.id.deliveryMonthTextView),
                (TextView) find(root, R.id.orderNumberTextView),
                (ImageButton) find(root, R.id.rateOrderButton),
                (TextView) find(root, R.id.statusTextView),
                (TextView) find(root, R.id.totalPriceTextView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its full name, so the exception tells which of
            // the nine child views is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
