package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

// True when the delivery switch is off, or when it is on and the current delivery method is drive-thru.
public final class DrivethruDeliveryCheckV2 extends LambdaBase implements Function0 {
    public final CardPaymentFragment fragment;

    public DrivethruDeliveryCheckV2(CardPaymentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CardPaymentFragment fragment = this.fragment;
        if (fragment.getBinding().deliverySwitch.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();

            // A missing delivery method counts as not drive-thru, so the check fails while the
            // switch is on and no method has been chosen.
            return deliveryMethod != null && deliveryMethod.isDrivethru();
        }
        return true;
    }
}
