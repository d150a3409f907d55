// View binding of layout home_mixes_item (R.layout.home_mixes_item): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Exposes the item's single list; root and rootView are the same layout.
 */
public final class MixBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView mixesList;
    public final ConstraintLayout root;

    public MixBinding(ConstraintLayout rootView, RecyclerView mixesList) {
        this.rootView = rootView;
        this.mixesList = mixesList;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the row itself, not the parent, comes back; parent only
     * supplies layout params, and must be non-null when attachToParent is true.
     */
    public static MixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_mixes_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * mixes_list is required: find throws if it is absent, and the cast throws ClassCastException
     * if that view is not a RecyclerView.
     */
    public static MixBinding bind(View root) {
        return new MixBinding((ConstraintLayout) root,
                (RecyclerView) find(root, R.id.mixes_list));
    }

    /**
     * Fails early with the resource name of the missing id.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
