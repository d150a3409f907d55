/*
 * Condition that is true exactly when the current cart is juridical.
 */
package app.checkout;

import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function0;

public final class EmailAvailabilityCheck implements Function0<Boolean> {
    public static final EmailAvailabilityCheck instance = new EmailAvailabilityCheck();

    @Override
    public Boolean invoke() {
        return Cart.Companion.getInstance().isJuridical();
    }
}
