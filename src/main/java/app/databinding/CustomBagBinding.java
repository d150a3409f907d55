// View binding of layout item_missing_item_option: the views the code uses.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caltanor.core.R;

/**
 * Binds the views of one item_missing_item_option row; unlike the plain constructor, bind checks
 * that each child view exists.
 */
public final class CustomBagBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkBox;
    public final TextView label;
    public final View line;
    public final ConstraintLayout root;

    public CustomBagBinding(ConstraintLayout rootView, CheckBox checkBox, TextView label, View line) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.label = label;
        this.line = line;
        // root and rootView are the same ConstraintLayout, which getRoot also returns.
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This form never attaches. A parent passed here only lets the inflater apply the row root's
     * layout params, and the row is not added to it.
     */
    public static CustomBagBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CustomBagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row root rather than parent, so bind
        // can cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_missing_item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root must be a ConstraintLayout or the cast throws ClassCastException; each child goes
     * through find, which fails at once on a missing id.
     */
    public static CustomBagBinding bind(View root) {
        return new CustomBagBinding((ConstraintLayout) root,
                (CheckBox) find(root, R.id.checkBox),
                (TextView) find(root, R.id.label),
                (View) find(root, R.id.line));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The NullPointerException carries the missing id's full resource name, so a layout
            // lacking checkBox, label or line fails at bind time with a readable message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
