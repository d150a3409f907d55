/*
 * Switches the product detail screen between its related-products list and its information scroll
 * view when a tab is selected. It picks a view by the tab's displayed text, checked against the
 * recomended and Informacao string resources. Each match shows one view with VISIBLE (0) and hides
 * the other with GONE (8). A tab that matches neither leaves both views as they were, and
 * unselecting or reselecting a tab changes no views.
 */
package app.callbacks2;

import android.view.View;

import databinding.ProductDetailBinding;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.R;
import com.caltanor.core.activities.ProductDetailActivityV2;

final public class ProductTabListener2 implements TabLayout.OnTabSelectedListener {
    public final ProductDetailActivityV2 activity;

    public ProductTabListener2(ProductDetailActivityV2 productDetailActivityV2) {
        this.activity = productDetailActivityV2;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ga.k_2.f(tab, "tab");
    }

    /**
     * The body is empty, so tapping the tab that is already shown does not apply visibility again.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ga.k_2.f(tab, "tab");
        CharSequence charSequence = tab.getText();
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        // The resource text is read again on each selection and passed with the tab label to
        // ga.k_2.a. The first check that returns true decides, and its branch returns.
        if (ga.k_2.a(charSequence, productDetailActivityV2.getResources().getString(R.string.recomended))) {
            ProductDetailBinding productDetailBinding = productDetailActivityV2.binding;
            // A null binding ends the call with the NullPointerException from throw null. A null
            // on the second read leaves the first visibility change in place.
            if (productDetailBinding == null) {
                ga.k_2.m("binding");
                throw null;
            }
            View view = productDetailBinding.relatedProductsRecyclerView;
            ga.k_2.e(view, "relatedProductsRecyclerView");
            view.setVisibility(0);
            ProductDetailBinding productDetailBinding2 = productDetailActivityV2.binding;
            if (productDetailBinding2 == null) {
                ga.k_2.m("binding");
                throw null;
            }
            View view2 = productDetailBinding2.infoTabScrollView;
            ga.k_2.e(view2, "infoTabScrollView");
            view2.setVisibility(8);
            return;
        }
        // This is tested only after the first check fails. When neither check passes, the method
        // ends with no view changed.
        if (ga.k_2.a(charSequence, productDetailActivityV2.getResources().getString(R.string.Informacao))) {
            ProductDetailBinding productDetailBinding3 = productDetailActivityV2.binding;
            if (productDetailBinding3 == null) {
                ga.k_2.m("binding");
                throw null;
            }
            View view3 = productDetailBinding3.relatedProductsRecyclerView;
            ga.k_2.e(view3, "relatedProductsRecyclerView");
            view3.setVisibility(8);
            ProductDetailBinding productDetailBinding4 = productDetailActivityV2.binding;
            if (productDetailBinding4 == null) {
                ga.k_2.m("binding");
                throw null;
            }
            View view4 = productDetailBinding4.infoTabScrollView;
            ga.k_2.e(view4, "infoTabScrollView");
            view4.setVisibility(0);
        }
    }
}
