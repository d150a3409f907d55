/*
 * Reports as a Boolean whether the card payment screen's delivery choice is acceptable. It is true
 * when the fragment's delivery switch is off; otherwise it is true only when the current order's
 * delivery method is drive-thru.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

public final class DrivethruDeliveryCheck extends LambdaBase implements Function0 {
    public final CardPaymentFragment fragment;

    public DrivethruDeliveryCheck(CardPaymentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CardPaymentFragment fragment = this.fragment;
        if (fragment.getBinding().deliverySwitch.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // A missing delivery method counts as false.
            return deliveryMethod != null && deliveryMethod.isDrivethru();
        }
        return true;
    }
}
