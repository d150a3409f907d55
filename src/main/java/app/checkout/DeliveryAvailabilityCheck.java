/*
 * Answers whether the current checkout meets the shown conditions, from the Cart and CurrentOrder
 * singletons. It is a shared, stateless lambda.
 */
package app.checkout;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryAvailabilityCheck extends Lambda implements Function0 {
    public static final DeliveryAvailabilityCheck instance = new DeliveryAvailabilityCheck(0);

    @Override
    public final Object invoke() {
        // Example: a non-empty cart, a delivery method set and permitAnyPersonType false gives
        // true. An empty cart gives false without reading the order at all.
        boolean result = false;
        if (!Cart.Companion.getInstance().isEmpty()) {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            if (companion.getInstance().getDeliveryMethod() != null && !companion.getInstance().getPermitAnyPersonType()) {
                result = true;
            }
        }
        return Boolean.valueOf(result);
    }

    public DeliveryAvailabilityCheck(int arity) {
        super(arity);
    }
}
