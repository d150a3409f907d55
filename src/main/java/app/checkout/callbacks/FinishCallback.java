/*
 * Zero-argument callback that dispatches on kind: kind 0 casts the target to
 * OrderFinalizationActivity and calls runCallback, and any other kind casts it to ProductsActivity
 * and calls runProductsCallback.
 */
package app.checkout.callbacks;

import base.BaseActivity;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCallback extends Lambda implements Function0 {
    /**
     * The kind must agree with the target's runtime class, or the cast in invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseActivity target;

    public FinishCallback(BaseActivity baseActivity, int i) {
        super(0);
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((OrderFinalizationActivity) this.target).runCallback();
                return Unit.INSTANCE;
            default:
                ((ProductsActivity) this.target).runProductsCallback();
                return Unit.INSTANCE;
        }
    }
}
