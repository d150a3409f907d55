/*
 * Empties the shared cart, refreshes the cart activity's list and summary, then shows the
 * empty-cart view without checking anything first.
 */
package app.callbacks2;

import android.view.View;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.singletons.Cart;

public final class EmptyCartViewUpdater extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final CartActivity activity;

    public EmptyCartViewUpdater(CartActivity cartActivity) {
        super(0);
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke() {
        Cart.Companion.getInstance().clear();
        CartActivity activity = this.activity;
        activity.updateCartList();
        activity.updateSummary();
        View emptyCartView = activity.binding.emptyCartView;
        emptyCartView.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
