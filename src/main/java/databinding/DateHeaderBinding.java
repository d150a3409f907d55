// View binding of layout item_chat_date (R.layout.item_chat_date): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Holds a chat date header row whose root view is itself the date text.
 */
public final class DateHeaderBinding {
    public final TextView rootView;
    public final TextView dateTextView;
    /**
     * rootView, dateTextView and root are all the same TextView.
     */
    public final TextView root;

    public DateHeaderBinding(TextView rootView, TextView dateTextView) {
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.root = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static DateHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached, then adds the row to the parent only when attachToParent is
     * true, which needs a non-null parent.
     */
    public static DateHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup is done. The inflated root is cast to TextView and used for both fields, so
     * bind throws ClassCastException if the root is not a TextView.
     */
    public static DateHeaderBinding bind(View root) {
        return new DateHeaderBinding((TextView) root,
                (TextView) root);
    }

    /**
     * Throws a NullPointerException naming the resource when the id is not found under root.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
