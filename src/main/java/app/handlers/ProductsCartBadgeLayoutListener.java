/*
 * Layout-change listener for ProductsActivityV2. On every layout change it passes the activity's
 * cartBadgeDrawable and the top bar's cart button to i5.c_2.a, then calls j() on the drawable.
 * Both cartBadgeDrawable and topBar are read from the activity on each call, so they must be set
 * before the first layout pass. If either is null, the call ends by throwing.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageButton;

import databinding.TopBarBinding;

import com.caltanor.core.products.activities.ProductsActivityV2;

public final class ProductsCartBadgeLayoutListener implements View.OnLayoutChangeListener {
    public final ProductsActivityV2 activity;

    public ProductsCartBadgeLayoutListener(ProductsActivityV2 productsActivityV2) {
        this.activity = productsActivityV2;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // All eight bounds arguments are ignored; only the fact that a layout change happened
        // matters.
        ProductsActivityV2 productsActivityV2 = this.activity;
        ga.k_2.f(productsActivityV2, "this$0");
        i5.a_2 cartBadgeDrawable = productsActivityV2.cartBadgeDrawable;
        if (cartBadgeDrawable == null) {
            ga.k_2.m("cartBadgeDrawable");
            throw null;
        }
        TopBarBinding topBarBinding = productsActivityV2.topBar;
        if (topBarBinding != null) {
            i5.c_2.a(cartBadgeDrawable, (ImageButton) topBarBinding.cartButton);
            // The field is read again rather than reusing the local, so it is checked for null a
            // second time.
            i5.a_2 cartBadgeDrawable2 = productsActivityV2.cartBadgeDrawable;
            if (cartBadgeDrawable2 != null) {
                cartBadgeDrawable2.j();
            } else {
                ga.k_2.m("cartBadgeDrawable");
                throw null;
            }
        } else {
            ga.k_2.m("topBar");
            throw null;
        }
    }
}
