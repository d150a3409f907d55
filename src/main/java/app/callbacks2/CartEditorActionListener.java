/*
 * Commits a quantity typed on the product screen: on editor action 6 it resets the field
 * background, reads the number, sets it in the shared cart for the product on the current pager
 * page and drops focus.
 */
package app.callbacks2;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.ui.swipe.SwipeCallback;
import databinding.ProductDetailBinding;
import resources.ColorResolver;
import runtime.KotlinIntrinsics;
import text.NumberParsing;

/**
 * Applies the typed quantity to the cart when the user presses "done".
 */
public final class CartEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductDetailActivityV2 activity;

    public CartEditorActionListener(ProductDetailActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        KotlinIntrinsics.checkParameterIsNotNull(productDetailActivityV2, "this$0");
        // Other actions are passed over; in every case false is returned, so the editor action is
        // not marked as handled.
        if (actionId == 6) {
            ProductDetailBinding productDetailBinding = productDetailActivityV2.binding;
            if (productDetailBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            Drawable drawable = ColorResolver.getDrawable(productDetailActivityV2, 2131230874);
            productDetailBinding.quantityEditText.setBackground(drawable);
            // The product comes from the current pager index, so getProducts must hold an entry
            // for that page.
            Product product = (Product) productDetailActivityV2.getProducts().get(productDetailBinding.productsViewPager.getCurrentItem());
            // Text that does not parse, such as empty or "abc", gives null and is sent as 0; "12"
            // is sent as 12.
            Integer quantity = NumberParsing.toIntOrNull(String.valueOf(productDetailBinding.quantityEditText.getText()));
            Cart.Companion.getInstance().updateQuantity(product, quantity != null ? quantity.intValue() : 0, true, productDetailActivityV2, productDetailActivityV2.getOrigin(), new SwipeCallback(productDetailActivityV2, 4));
            productDetailBinding.quantityEditText.clearFocus();
        }
        return false;
    }
}
