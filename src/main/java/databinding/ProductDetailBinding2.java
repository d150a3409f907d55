// View binding of layout activity_product_detail (R.layout.activity_product_detail): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Thirteen views are found and two fields alias them: relatedProductsRecyclerView points at
 * recyclerView and root at rootView.
 */
public final class ProductDetailBinding2 {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final EditText amountEditText;
    public final TabLayout tabLayout2;
    public final TextView descriptionText;
    /**
     * cartTotalText is in this binding but not in ProductDetailBinding, which has cartButton
     * instead.
     */
    public final TextView cartTotalText;
    public final TextView totalPriceLabel;
    public final TextView prescriptionRetentionHint;
    public final TextView wholesaleAmountTextView;
    public final NestedScrollView infoTabScrollView;
    public final RecyclerView relatedProductsRecyclerView;
    public final ConstraintLayout root;

    /**
     * Nothing is checked, and argument order matters because many parameters share a type: five
     * TextViews run in a row, so swapping two compiles and silently binds the wrong views.
     */
    public ProductDetailBinding2(ConstraintLayout rootView, Toolbar toolbar, ViewPager2 viewPager, TabLayout tabLayout, RecyclerView recyclerView, EditText amountEditText, TabLayout tabLayout2, TextView descriptionText, TextView cartTotalText, TextView totalPriceLabel, TextView prescriptionRetentionHint, TextView wholesaleAmountTextView, NestedScrollView infoTabScrollView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.amountEditText = amountEditText;
        this.tabLayout2 = tabLayout2;
        this.descriptionText = descriptionText;
        this.cartTotalText = cartTotalText;
        this.totalPriceLabel = totalPriceLabel;
        this.prescriptionRetentionHint = prescriptionRetentionHint;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
        this.infoTabScrollView = infoTabScrollView;
        // Both aliases copy constructor arguments, so they always hold the same objects as
        // recyclerView and rootView.
        this.relatedProductsRecyclerView = recyclerView;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflate with no parent.
     */
    public static ProductDetailBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach false keeps the returned view the root itself; a manual addView follows only when
     * asked, and needs a non-null parent then.
     */
    public static ProductDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids here differ from ProductDetailBinding: viewPager, recyclerView and tabLayout2 rather
     * than pager, gridRecycler and detailTabs. Every one is required via find, and the root must
     * be a ConstraintLayout.
     */
    public static ProductDetailBinding2 bind(View root) {
        return new ProductDetailBinding2((ConstraintLayout) root,
                (Toolbar) find(root, R.id.toolbar),
                (ViewPager2) find(root, R.id.viewPager),
                (TabLayout) find(root, R.id.tabLayout),
                (RecyclerView) find(root, R.id.recyclerView),
                (EditText) find(root, R.id.amountEditText),
                (TabLayout) find(root, R.id.tabLayout2),
                (TextView) find(root, R.id.descriptionText),
                (TextView) find(root, R.id.cartTotalText),
                (TextView) find(root, R.id.totalPriceLabel),
                (TextView) find(root, R.id.prescriptionRetentionHint),
                (TextView) find(root, R.id.wholesaleAmountTextView),
                (NestedScrollView) find(root, R.id.infoTabScrollView));
    }

    /**
     * Fails fast with the resource name rather than leaving a null field.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
