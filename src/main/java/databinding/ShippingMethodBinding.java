// View binding of layout item_shipping_methods (R.layout.item_shipping_methods): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Same object as root; the constructor sets both from rootView, and getRoot returns this one.
 */
public final class ShippingMethodBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkBox;
    public final TextView days;
    public final TextView name;
    public final ConstraintLayout root;

    public ShippingMethodBinding(ConstraintLayout rootView, CheckBox checkBox, TextView days, TextView name) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.days = days;
        this.name = name;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShippingMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and then added with addView when attachToParent is
     * true, so parent must be non-null in that case or addView throws; the one-argument inflate
     * passes null and false.
     */
    public static ShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shipping_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be the layout's ConstraintLayout or the cast throws ClassCastException; each
     * child is looked up by id through find.
     */
    public static ShippingMethodBinding bind(View root) {
        return new ShippingMethodBinding((ConstraintLayout) root,
                (CheckBox) find(root, R.id.checkBox),
                (TextView) find(root, R.id.days),
                (TextView) find(root, R.id.name));
    }

    /**
     * A missing id fails here with a NullPointerException naming the resource, so a layout without
     * checkBox, days or name fails at bind rather than later.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
