/*
 * Callback that, when invoked, only calls goBack on the product detail activity and returns Unit,
 * leaving the cart and the current order as they are.
 */
package common;

import com.caltanor.core.activities.ProductDetailActivity;
import kotlin.Unit;

public final class DialogConfirmListener implements kotlin.jvm.functions.Function0<Unit> {
    public final ProductDetailActivity activity;
    public final int kind;

    public DialogConfirmListener(ProductDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.goBack();
        return Unit.INSTANCE;
    }
}
