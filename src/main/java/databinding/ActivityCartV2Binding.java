// View binding of layout activity_cart_v2 (R.layout.activity_cart_v2): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caltanor.core.R;

/**
 * Holds the cart screen's views, looked up once from the inflated LinearLayout root. Callers use
 * rootView as the content view and the fields for the list, the empty state, the discount bar, the
 * total and the two buttons.
 */
public final class ActivityCartV2Binding {
    public final LinearLayout rootView;
    public final RecyclerView cartRecyclerView;
    public final TextView emptyCartView;
    public final TextView prescriptionRetentionHint;
    public final LinearLayout discountBarContainer;
    public final ProgressBar discountProgressBar;
    public final TextView discountTextView;
    public final TextView totalTextView;
    public final Button checkoutButton;
    public final Button saveListButton;

    /**
     * Lookups use plain findViewById with no check, so an id absent from the layout leaves its
     * field null here instead of failing.
     */
    private ActivityCartV2Binding(LinearLayout root) {
        this.rootView = root;
        this.cartRecyclerView = root.findViewById(R.id.cartRecyclerView);
        // The field names differ from some ids, for example cart_empty_view and
        // cart_checkout_button.
        this.emptyCartView = root.findViewById(R.id.cart_empty_view);
        this.prescriptionRetentionHint = root.findViewById(R.id.prescriptionRetentionHint);
        this.discountBarContainer = root.findViewById(R.id.discountBarContainer);
        this.discountProgressBar = root.findViewById(R.id.discountProgressBar);
        this.discountTextView = root.findViewById(R.id.discountTextView);
        this.totalTextView = root.findViewById(R.id.totalTextView);
        this.checkoutButton = root.findViewById(R.id.cart_checkout_button);
        this.saveListButton = root.findViewById(R.id.saveListButton);
    }

    /**
     * With no parent, the root's layout params are not resolved against any container.
     */
    public static ActivityCartV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCartV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout always inflates unattached, and the root is added to the parent only when
        // asked. The parent must be non-null when attachToParent is true, or addView throws.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_cart_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityCartV2Binding(root);
    }
}
