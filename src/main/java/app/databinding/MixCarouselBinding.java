// View binding of layout mix_carousel (R.layout.mix_carousel): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.caltanor.core.R;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

/**
 * Binds the mix_carousel layout: a LinearLayout root holding a RecyclerView and an
 * AnyViewIndicator from the easyviewindicator library.
 */
public final class MixCarouselBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final AnyViewIndicator circleIndicator;
    public final LinearLayout root;

    public MixCarouselBinding(LinearLayout rootView, RecyclerView recyclerView, AnyViewIndicator circleIndicator) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.circleIndicator = circleIndicator;
        // root is the same LinearLayout as rootView.
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Never attaches; parent serves only so the inflater can apply the root's layout params, and
     * when it is null those params are not applied.
     */
    public static MixCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static MixCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned view the layout root, which the LinearLayout cast
        // in bind needs; attaching is done by addView instead.
        View root = inflater.inflate(R.layout.mix_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if root is not a LinearLayout or a found view has another type;
     * find throws NullPointerException when an id is absent.
     */
    public static MixCarouselBinding bind(View root) {
        return new MixCarouselBinding((LinearLayout) root,
                (RecyclerView) find(root, R.id.recyclerView),
                (AnyViewIndicator) find(root, R.id.circleIndicator));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the missing id's full resource name, telling recyclerView from
            // circleIndicator.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
