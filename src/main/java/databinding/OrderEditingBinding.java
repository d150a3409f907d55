// View binding of layout activity_order_editing_checkout (R.layout.activity_order_editing_checkout): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caltanor.core.R;

/**
 * Instances come only from inflate, since the constructor is private.
 */
public final class OrderEditingBinding {
    public final LinearLayout root;
    public final RecyclerView productsRecycler;
    public final TextView totalPriceText;
    public final TextView newTotalText;
    public final android.widget.Button confirmButton;

    /**
     * Lookups are unchecked: a missing id leaves its field null, while a view of the wrong type
     * throws ClassCastException, because the generic findViewById result is cast to the field
     * type.
     */
    private OrderEditingBinding(LinearLayout root) {
        this.root = root;
        this.productsRecycler = root.findViewById(R.id.productsRecycler);
        this.totalPriceText = root.findViewById(R.id.totalPriceText);
        this.newTotalText = root.findViewById(R.id.newTotalText);
        // The field is confirmButton, but the id it reads is confirmEditingButton.
        this.confirmButton = root.findViewById(R.id.confirmEditingButton);
    }

    public static OrderEditingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderEditingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the LinearLayout itself is returned and cast; parent
        // supplies layout params and must be non-null if attachToParent is true.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_order_editing_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OrderEditingBinding(root);
    }
}
