/*
 * Passes the product, the screen and its origin to Cart.addProduct, with two nulls and
 * refreshProductView wrapped as its last, no-argument callback. CartRefresher.refresh runs
 * straight after that call returns, without waiting for the callback.
 */
package handlers;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.auth.CartRefresher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adds a recommended product to the cart from the product screen, then refreshes the screen. */
public final class CartActionHandler implements Function1<Product, Unit> {
    public final ProductDetailActivity activity;
    public final int kind;

    public CartActionHandler(ProductDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Product product) {
        Cart.instance().addProduct(product, activity, activity.getOrigin(), null, null, () -> {
            activity.refreshProductView();
            return Unit.INSTANCE;
        });
        CartRefresher.refresh(activity, product);
        return Unit.INSTANCE;
    }
}
