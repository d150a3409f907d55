// View binding of layout fragment_orders (R.layout.fragment_orders): the views the code uses, found by id.
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Holds the fragment_orders views. rootView and root are the same ConstraintLayout, and
 * recyclerView is the RecyclerView with id ordersRecyclerView.
 */
public final class OrdersBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public OrdersBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrdersBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static OrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand when asked. attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrdersBinding bind(View root) {
        return new OrdersBinding((ConstraintLayout) root,
                (RecyclerView) find(root, R.id.ordersRecyclerView));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        // A missing id fails at bind time with the id's resource name in the message, rather than
        // leaving a null field to fail later.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
