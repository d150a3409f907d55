/*
 * Callback that, when invoked, drops the current order, empties the Cart singleton and then asks
 * the product detail activity to handle its deeplink.
 */
package common;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;

public final class DialogCancelListener implements kotlin.jvm.functions.Function0<Unit> {
    public final ProductDetailActivity activity;
    public final int kind;

    public DialogCancelListener(ProductDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Both clears run before handleDeeplink, so the deeplink is handled with no current order
        // and an empty cart.
        Cart.setCurrentOrder(null);
        Cart.instance().clear();
        activity.handleDeeplink();
        return Unit.INSTANCE;
    }
}
