// View binding of layout item_category_header (R.layout.item_category_header): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Holds a category header row: a title text and a see-all button inside a ConstraintLayout root.
 */
public final class CategoryHeaderBinding {
    public final ConstraintLayout rootView;
    public final TextView headerTextView;
    public final Button seeAllButton;
    /**
     * root is the same object as rootView, set in the constructor.
     */
    public final ConstraintLayout root;

    public CategoryHeaderBinding(ConstraintLayout rootView, TextView headerTextView, Button seeAllButton) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
        this.seeAllButton = seeAllButton;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CategoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The row always inflates unattached, then is added only when attachToParent is true, which
     * needs a non-null parent. bind then checks that both child views exist.
     */
    public static CategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The field names differ from the ids header_title_text_view and see_all_button. Either view
     * missing makes find throw.
     */
    public static CategoryHeaderBinding bind(View root) {
        return new CategoryHeaderBinding((ConstraintLayout) root,
                (TextView) find(root, R.id.header_title_text_view),
                (Button) find(root, R.id.see_all_button));
    }

    /**
     * Turns a null lookup into a NullPointerException that names the missing resource, so a layout
     * mismatch fails during binding.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
