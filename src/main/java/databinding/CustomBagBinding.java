// View binding of layout item_custom_bag: the views the code uses.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caltanor.core.R;

/**
 * Holds one custom bag row: a checkbox, a line view and a name text inside a ConstraintLayout
 * root.
 */
public final class CustomBagBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkbox;
    public final View line;
    public final TextView tvName;
    /**
     * root is the same object as rootView.
     */
    public final ConstraintLayout root;

    public CustomBagBinding(ConstraintLayout rootView, CheckBox checkbox, View line, TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.line = line;
        this.tvName = tvName;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is used only for the inflated root's layout params. The row is never attached
     * here, which suits an adapter that adds rows itself.
     */
    public static CustomBagBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflation never attaches directly. When attachToParent is true the root is added by hand, so
     * the parent must be non-null then.
     */
    public static CustomBagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_custom_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All three child views are required, and any one missing makes find throw during binding.
     */
    public static CustomBagBinding bind(View root) {
        return new CustomBagBinding((ConstraintLayout) root,
                (CheckBox) find(root, R.id.checkbox),
                (View) find(root, R.id.line),
                (TextView) find(root, R.id.tvName));
    }

    /**
     * Converts a missing child into a NullPointerException carrying the resource name of the id
     * that was not found.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
