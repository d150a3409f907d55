/*
 * Callback that makes its products sheet recompute the cart total each time it is invoked.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartCallback implements Function0<Unit> {
    public final ProductsBottomSheet sheet;

    public CartCallback(ProductsBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke() {
        sheet.updateCartTotal();
        return Unit.INSTANCE;
    }
}
