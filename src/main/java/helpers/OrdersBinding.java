// View binding of layout activity_orders (R.layout.activity_orders): the views the code uses, found by id.
package helpers;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

public final class OrdersBinding {
    /**
     * Same object as root; both are set from the constructor's rootView, and getRoot returns this
     * one.
     */
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final ConstraintLayout root;

    public OrdersBinding(ConstraintLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached, then adds the view with addView when attachToParent is true, so
     * parent must be non-null then; the one-argument inflate passes null and false.
     */
    public static OrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout or the cast throws; the toolbar is looked up by id
     * through find.
     */
    public static OrdersBinding bind(View root) {
        return new OrdersBinding((ConstraintLayout) root,
                (Toolbar) find(root, R.id.toolbar));
    }

    /**
     * A layout without the toolbar id fails here with a NullPointerException naming that resource.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
