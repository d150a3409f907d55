// View binding of layout item_flipbook (R.layout.item_flipbook): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Holds one flipbook row: a cover image and a name text inside a ConstraintLayout.
 */
public final class FlipbookBinding {
    public final ConstraintLayout rootView;
    /**
     * container, rootView and root all end up as the same inflated ConstraintLayout.
     */
    public final ConstraintLayout container;
    public final ImageView cover;
    public final TextView name;
    public final ConstraintLayout root;

    public FlipbookBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView cover, TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.cover = cover;
        this.name = name;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FlipbookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached, and attaches the root by hand only when attachToParent is true.
     * A null parent in that case makes addView throw.
     */
    public static FlipbookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flipbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is passed twice, once as root and once as container, so only the cover and the name
     * are looked up. Either one missing throws.
     */
    public static FlipbookBinding bind(View root) {
        return new FlipbookBinding((ConstraintLayout) root,
                (ConstraintLayout) root,
                (ImageView) find(root, R.id.cover),
                (TextView) find(root, R.id.name));
    }

    /**
     * Throws a NullPointerException naming the missing resource instead of returning null.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
