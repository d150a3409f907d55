/*
 * Boolean check over the payment dialog's drivethru switch and the current order. The result is
 * false only when the switch is checked while CurrentOrder has no delivery method, or one whose
 * isDrivethru is false; every other combination yields true.
 */
package app.checkout;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrivethruCheckLambda extends Lambda implements Function0 {
    public final CheckoutPaymentDialog dialog;

    public DrivethruCheckLambda(CheckoutPaymentDialog checkoutPaymentDialog) {
        super(0);
        this.dialog = checkoutPaymentDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean checked = this.dialog.getBinding().drivethruSwitch.isChecked();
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
