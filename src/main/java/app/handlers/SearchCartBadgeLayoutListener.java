/*
 * Layout-change listener for ProductsSearchActivity. On every layout change it passes the
 * activity's cartBadgeDrawable and the ImageButton cast from binding.g to i5.c_2.a, then calls j()
 * on the drawable. Both cartBadgeDrawable and binding are read from the activity on each call, so
 * they must be set before the first layout pass. If either is null, the call ends by throwing.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageButton;

import com.caltanor.core.products.activities.ProductsSearchActivity;

public final class SearchCartBadgeLayoutListener implements View.OnLayoutChangeListener {
    public final ProductsSearchActivity activity;

    public SearchCartBadgeLayoutListener(ProductsSearchActivity productsSearchActivity) {
        this.activity = productsSearchActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // All eight bounds arguments are ignored; only the fact that a layout change happened
        // matters.
        ProductsSearchActivity productsSearchActivity = this.activity;
        ga.k_2.f(productsSearchActivity, "this$0");
        i5.a_2 cartBadgeDrawable = productsSearchActivity.cartBadgeDrawable;
        if (cartBadgeDrawable == null) {
            ga.k_2.m("cartBadgeDrawable");
            throw null;
        }
        com.google.android.material.datepicker.c_2 binding = productsSearchActivity.binding;
        if (binding != null) {
            i5.c_2.a(cartBadgeDrawable, (ImageButton) binding.g);
            i5.a_2 cartBadgeDrawable2 = productsSearchActivity.cartBadgeDrawable;
            if (cartBadgeDrawable2 != null) {
                cartBadgeDrawable2.j();
            } else {
                ga.k_2.m("cartBadgeDrawable");
                throw null;
            }
        } else {
            ga.k_2.m("binding");
            throw null;
        }
    }
}
