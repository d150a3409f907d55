/*
 * Returns true unless the fragment's drivethru switch is on and the current order lacks a
 * drivethru delivery method. Switch off gives true; switch on with a drivethru method gives true;
 * switch on with a null or other method gives false.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrivethruCheckFieldLambda extends Lambda implements Function0 {
    public final CardPaymentFragment fragment;

    public DrivethruCheckFieldLambda(CardPaymentFragment cardPaymentFragment) {
        super(0);
        this.fragment = cardPaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean checked = this.fragment.getBinding().drivethruSwitch.isChecked();
        boolean z = true;
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
