// View binding of layout item_chat_market (R.layout.item_chat_market): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Holds a chat message row from the item_chat_market layout, despite the class name: a message
 * text and a time text in a ConstraintLayout.
 */
public final class DeliveryMethodDialogBinding {
    public final ConstraintLayout rootView;
    public final TextView messageTextView;
    public final TextView timeTextView;
    /**
     * root is the same object as rootView.
     */
    public final ConstraintLayout root;

    public DeliveryMethodDialogBinding(ConstraintLayout rootView, TextView messageTextView, TextView timeTextView) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.timeTextView = timeTextView;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeliveryMethodDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout always inflates unattached, and the root is added by hand only when
     * attachToParent is true. A null parent in that case makes addView throw.
     */
    public static DeliveryMethodDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both texts are required, and a row missing either id fails here through find.
     */
    public static DeliveryMethodDialogBinding bind(View root) {
        return new DeliveryMethodDialogBinding((ConstraintLayout) root,
                (TextView) find(root, R.id.messageTextView),
                (TextView) find(root, R.id.timeTextView));
    }

    /**
     * Turns a failed lookup into a NullPointerException that names the resource, instead of
     * returning null.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
