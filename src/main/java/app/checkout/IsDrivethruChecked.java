/*
 * Checks the drive-thru checkbox against the order. It returns false only when the box is checked
 * while the current order has no delivery method, or has one that is not drive-thru. An unchecked
 * box always yields true.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsDrivethruChecked extends Lambda implements Function0 {
    public final CheckoutPaymentDialog fragment;

    public IsDrivethruChecked(CheckoutPaymentDialog checkoutScreen) {
        super(0);
        this.fragment = checkoutScreen;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.fragment.getBinding().drivethruCheck.isChecked();
        boolean valid = true;
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.get().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                valid = false;
            }
        }
        return Boolean.valueOf(valid);
    }
}
