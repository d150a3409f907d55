/*
 * Toggles the product detail screen between its related products list and its info scroll view as
 * tabs are selected. The selected tab is matched by its displayed text against two string
 * resources, so a tab whose text matches neither changes nothing. Unselect and reselect events
 * cause no view changes.
 */
package app.callbacks2;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.ProductDetailActivity;

import databinding.ProductDetailBinding2;
import runtime.KotlinIntrinsics;

/**
 * Switches between the related products list and the info tab.
 */
public final class ProductTabListener implements TabLayout.OnTabSelectedListener {
    public final ProductDetailActivity activity;

    public ProductTabListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unselection only checks that tab is not null; the selection handler does the switching.
        KotlinIntrinsics.checkParameterIsNotNull(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        KotlinIntrinsics.checkParameterIsNotNull(tab, "tab");
        // A tab whose label differs from both resource strings, even by case or spacing, falls
        // through both checks.
        CharSequence text = tab.getText();
        ProductDetailActivity productDetailActivity = this.activity;
        // First resource: the related products list is shown and the info scroll view hidden.
        if (KotlinIntrinsics.areEqual(text, productDetailActivity.getResources().getString(2131952294))) {
            ProductDetailBinding2 productDetailBinding = productDetailActivity.binding;
            // binding is read and checked again before each view access; it must be set before any
            // tab is selected or throwUninitialized raises an error.
            if (productDetailBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            RecyclerView relatedProductsRecyclerView = (RecyclerView) productDetailBinding.relatedProductsRecyclerView;
            KotlinIntrinsics.checkExpressionNotNull(relatedProductsRecyclerView, "relatedProductsRecyclerView");
            relatedProductsRecyclerView.setVisibility(0);
            ProductDetailBinding2 productDetailBinding2 = productDetailActivity.binding;
            if (productDetailBinding2 == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            NestedScrollView infoTabScrollView = (NestedScrollView) productDetailBinding2.infoTabScrollView;
            KotlinIntrinsics.checkExpressionNotNull(infoTabScrollView, "infoTabScrollView");
            infoTabScrollView.setVisibility(8);
            return;
        }
        // Second resource: the reverse, hiding the list and showing the info scroll view.
        if (KotlinIntrinsics.areEqual(text, productDetailActivity.getResources().getString(2131952007))) {
            ProductDetailBinding2 productDetailBinding3 = productDetailActivity.binding;
            if (productDetailBinding3 == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            RecyclerView relatedProductsRecyclerView2 = (RecyclerView) productDetailBinding3.relatedProductsRecyclerView;
            KotlinIntrinsics.checkExpressionNotNull(relatedProductsRecyclerView2, "relatedProductsRecyclerView");
            relatedProductsRecyclerView2.setVisibility(8);
            ProductDetailBinding2 productDetailBinding4 = productDetailActivity.binding;
            if (productDetailBinding4 == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            NestedScrollView infoTabScrollView2 = (NestedScrollView) productDetailBinding4.infoTabScrollView;
            KotlinIntrinsics.checkExpressionNotNull(infoTabScrollView2, "infoTabScrollView");
            infoTabScrollView2.setVisibility(0);
        }
    }
}
