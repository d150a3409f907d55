// View binding of layout item_installment (R.layout.item_installment): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * When built through bind, rootView, installmentRoot and root all hold the same ConstraintLayout.
 */
public final class InstallmentBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkBox;
    public final ConstraintLayout installmentRoot;
    public final AppCompatImageView lock;
    public final TextView minOrderValueTextView;
    public final TextView parcels;
    public final ConstraintLayout root;

    /**
     * Stores the views as given without null checks; root is always set to rootView, whatever
     * installmentRoot is passed.
     */
    public InstallmentBinding(ConstraintLayout rootView, CheckBox checkBox, ConstraintLayout installmentRoot, AppCompatImageView lock, TextView minOrderValueTextView, TextView parcels) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.installmentRoot = installmentRoot;
        this.lock = lock;
        this.minOrderValueTextView = minOrderValueTextView;
        this.parcels = parcels;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InstallmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so its layout params apply, and attaching is done by
     * hand afterwards, so the binding wraps the inflated row rather than the parent;
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static InstallmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_installment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child goes through find, so a missing id throws before any binding exists;
     * installmentRoot reuses the root instead of doing its own lookup.
     */
    public static InstallmentBinding bind(View root) {
        return new InstallmentBinding((ConstraintLayout) root,
                (CheckBox) find(root, R.id.checkBox),
                (ConstraintLayout) root,
                (AppCompatImageView) find(root, R.id.lock),
                (TextView) find(root, R.id.minOrderValueTextView),
                (TextView) find(root, R.id.parcels));
    }

    /**
     * Turns a null lookup into a NullPointerException naming the resource, so a layout mismatch
     * fails at bind time rather than at first use of the field.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
