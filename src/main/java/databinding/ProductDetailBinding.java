// View binding of layout activity_product_detail_v2 (R.layout.activity_product_detail_v2): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
 * Thirteen views are found, and six more fields alias them, so nineteen fields reach thirteen
 * distinct objects; state set through any alias shows in every field sharing that view.
 */
public final class ProductDetailBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final RecyclerView gridRecycler;
    public final EditText amountEditText;
    public final TabLayout detailTabs;
    public final TextView descriptionText;
    public final TextView totalPriceLabel;
    public final TextView prescriptionRetentionHint;
    public final TextView wholesaleAmountTextView;
    public final NestedScrollView infoTabScrollView;
    public final Button cartButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView relatedProductsRecyclerView;
    public final RecyclerView recyclerView;
    public final EditText quantityEditText;
    public final ViewPager2 productsViewPager;
    public final ConstraintLayout root;

    /**
     * Aliases are filled from the parameters, not from lookups, so a caller constructing directly
     * gets aliases matching what it passed, with no null checks.
     */
    public ProductDetailBinding(ConstraintLayout rootView, Toolbar toolbar, ViewPager2 pager, TabLayout tabLayout, RecyclerView gridRecycler, EditText amountEditText, TabLayout detailTabs, TextView descriptionText, TextView totalPriceLabel, TextView prescriptionRetentionHint, TextView wholesaleAmountTextView, NestedScrollView infoTabScrollView, Button cartButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.gridRecycler = gridRecycler;
        this.amountEditText = amountEditText;
        this.detailTabs = detailTabs;
        this.descriptionText = descriptionText;
        this.totalPriceLabel = totalPriceLabel;
        this.prescriptionRetentionHint = prescriptionRetentionHint;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
        this.infoTabScrollView = infoTabScrollView;
        this.cartButton = cartButton;
        // rootLayout and root copy rootView; relatedProductsRecyclerView and recyclerView copy
        // gridRecycler; quantityEditText copies amountEditText; productsViewPager copies pager.
        this.rootLayout = rootView;
        this.relatedProductsRecyclerView = gridRecycler;
        this.recyclerView = gridRecycler;
        this.quantityEditText = amountEditText;
        this.productsViewPager = pager;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout params come from one.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the root itself is returned; the parent receives it by addView when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_detail_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve child lookups, each required, and the root must be a ConstraintLayout. Argument order
     * must match the constructor: tabLayout and detailTabs are both TabLayouts and four TextViews
     * sit side by side, so a swap compiles but binds the wrong view.
     */
    public static ProductDetailBinding bind(View root) {
        return new ProductDetailBinding((ConstraintLayout) root,
                (Toolbar) find(root, R.id.toolbar),
                (ViewPager2) find(root, R.id.pager),
                (TabLayout) find(root, R.id.tabLayout),
                (RecyclerView) find(root, R.id.gridRecycler),
                (EditText) find(root, R.id.amountEditText),
                (TabLayout) find(root, R.id.detailTabs),
                (TextView) find(root, R.id.descriptionText),
                (TextView) find(root, R.id.totalPriceLabel),
                (TextView) find(root, R.id.prescriptionRetentionHint),
                (TextView) find(root, R.id.wholesaleAmountTextView),
                (NestedScrollView) find(root, R.id.infoTabScrollView),
                (Button) find(root, R.id.cartButton));
    }

    /**
     * Throws NullPointerException with the resource name of the missing id.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
