/*
 * Adds the given product to the Cart from ProductDetailActivityV2, passing the activity's origin
 * and a CartRefreshAction for the activity, then calls CartRefresher.refresh with the activity and
 * product.
 */
package cartactions;

import app.auth.CartRefresher;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartActionCallback implements Function1<Product, Unit> {
    public final ProductDetailActivityV2 activity;
    public final int kind;

    public CartActionCallback(ProductDetailActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Product product) {
        Cart.instance().addProduct(product, activity, activity.getOrigin(), null, null, new app.callbacks2.CartRefreshAction(activity));
        // refresh is called directly once addProduct returns, separately from the
        // CartRefreshAction handed to the Cart.
        CartRefresher.refresh(activity, product);
        return Unit.INSTANCE;
    }
}
