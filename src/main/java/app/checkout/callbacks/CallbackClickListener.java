/*
 * Click handler that moves from the payment-group sheet to the payment-type sheet. It carries over
 * the selected group, the group's types, the full group list, the fragment manager and the
 * selection callback.
 */
package app.checkout.callbacks;

import android.view.View;

import app.checkout.PaymentTypeBottomSheet;
import app.checkout.PaymentTypeSheet;

/** Confirms the chosen payment group: its payment types go on to the type sheet. */
public final class CallbackClickListener implements View.OnClickListener {
    public final PaymentTypeSheet sheet;
    public final int kind;

    public CallbackClickListener(PaymentTypeSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A click with no group selected does nothing, and the group sheet stays open.
        if (sheet.selectedPaymentTypeGroup == null) {
            return;
        }
        PaymentTypeBottomSheet next = new PaymentTypeBottomSheet();
        next.paymentTypeGroup = sheet.selectedPaymentTypeGroup;
        // When the group's type list is null, the next sheet keeps its own default list.
        if (sheet.selectedPaymentTypeGroup.getPaymentTypes() != null) {
            next.paymentTypes = sheet.selectedPaymentTypeGroup.getPaymentTypes();
        }
        next.groups = sheet.paymentTypeGroups;
        next.fragmentManager = sheet.fragmentManager;
        next.onSelected = (kotlin.jvm.functions.Function2) sheet.onPaymentTypeSelected;
        // The next sheet is shown before this one is dismissed, and both use the same fragment
        // manager.
        next.show(sheet.fragmentManager, "Payment Types Bottom Sheet");
        sheet.dismiss();
    }
}
