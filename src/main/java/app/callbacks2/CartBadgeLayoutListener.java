/*
 * Keeps the cart badge drawn on the product screen's cart button: on every layout change it
 * attaches the activity's badge drawable to that button and refreshes it.
 */
package app.callbacks2;

import android.view.View;

import com.caltanor.core.activities.ProductDetailActivityV2;

import badge.BadgeAttacher;
import badge.CartBadgeDrawable;
import databinding.ProductDetailBinding;
import runtime.KotlinIntrinsics;

/**
 * Re-attaches the cart badge whenever the layout changes.
 */
public final class CartBadgeLayoutListener implements View.OnLayoutChangeListener {
    public final ProductDetailActivityV2 activity;

    public CartBadgeLayoutListener(ProductDetailActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        KotlinIntrinsics.checkParameterIsNotNull(productDetailActivityV2, "this$0");
        CartBadgeDrawable cartBadgeDrawable = productDetailActivityV2.cartBadgeDrawable;
        // Both cartBadgeDrawable and binding must be set before the first layout of the watched
        // view, or throwUninitialized raises an error.
        if (cartBadgeDrawable == null) {
            KotlinIntrinsics.throwUninitialized("cartBadgeDrawable");
            throw null;
        }
        ProductDetailBinding productDetailBinding = productDetailActivityV2.binding;
        if (productDetailBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        BadgeAttacher.attach(cartBadgeDrawable, productDetailBinding.cartButton);
        cartBadgeDrawable.refresh();
    }
}
