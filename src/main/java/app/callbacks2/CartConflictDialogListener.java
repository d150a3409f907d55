package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Clear the cart" on the other-market question of a deep-linked product: the screen switches to the linked market. */
public final class CartConflictDialogListener implements Function0<Unit> {
    public final ProductDetailActivityV2 activity;
    public final int kind;

    public CartConflictDialogListener(ProductDetailActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.resetForMarket();
        return Unit.INSTANCE;
    }
}
