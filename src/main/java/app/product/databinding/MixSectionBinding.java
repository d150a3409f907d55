// View binding of layout (built by its adapter): the views the code uses.
package app.product.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

/**
 * Holds one section with two paged lists, grid and list, each paired with an AnyViewIndicator.
 * root and rootView are the same ConstraintLayout, which getRoot returns.
 */
public final class MixSectionBinding {
    public final ConstraintLayout rootView;
    public final AnyViewIndicator gridCircleIndicator;
    public final RecyclerView gridViewPager;
    public final AnyViewIndicator listCircleIndicator;
    public final RecyclerView listViewPager;
    public final ConstraintLayout root;

    /**
     * The constructor only stores the views it is given; it inflates nothing and checks none of
     * them for null.
     */
    public MixSectionBinding(ConstraintLayout rootView, AnyViewIndicator gridCircleIndicator, RecyclerView gridViewPager, AnyViewIndicator listCircleIndicator, RecyclerView listViewPager) {
        this.rootView = rootView;
        this.gridCircleIndicator = gridCircleIndicator;
        this.gridViewPager = gridViewPager;
        this.listCircleIndicator = listCircleIndicator;
        this.listViewPager = listViewPager;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
