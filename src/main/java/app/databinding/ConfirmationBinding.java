// View binding of layout activity_confirmation (R.layout.activity_confirmation): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caltanor.core.R;

/**
 * Keeps the root LinearLayout plus the reminder text and copy button from one inflated
 * activity_confirmation layout.
 */
public final class ConfirmationBinding {
    public final LinearLayout root;
    public final TextView reminderView;
    public final Button copyPixButton;

    /**
     * Only inflate calls this. The lookups are unchecked, so a view missing from the layout leaves
     * its field null.
     */
    private ConfirmationBinding(LinearLayout root) {
        this.root = root;
        this.reminderView = root.findViewById(R.id.reminderView);
        this.copyPixButton = root.findViewById(R.id.copyPixButton);
    }

    public static ConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the LinearLayout root
        // itself and the cast holds.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_confirmation, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConfirmationBinding(root);
    }
}
