/*
 * Condition that is true exactly when the current cart is not juridical, the opposite of
 * EmailAvailabilityCheck.
 */
package app.checkout;

import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function0;

public final class PhoneAvailabilityCheck implements Function0<Boolean> {
    public static final PhoneAvailabilityCheck instance = new PhoneAvailabilityCheck();

    @Override
    public Boolean invoke() {
        return !Cart.Companion.getInstance().isJuridical();
    }
}
