/*
 * Reacts to the market check on the products screen. A changed market recreates the whole
 * activity, while an unchanged one refreshes only the header.
 */
package app.callbacks;

import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickCallback implements Function1<Boolean, Unit> {
    public final ProductsActivity activity;
    public final int kind;

    public ClickCallback(ProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean marketChanged) {
        // The flag is unboxed here, so a null Boolean would throw NullPointerException.
        if (marketChanged) {
            activity.recreate();
        } else {
            activity.updateHeader();
        }
        return Unit.INSTANCE;
    }
}
