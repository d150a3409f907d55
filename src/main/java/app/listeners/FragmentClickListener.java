/*
 * Confirms the choice on the payment type bottom sheet. With no type selected a click does
 * nothing; otherwise the optional onSelected callback receives the group and the selected type,
 * and the sheet is then dismissed.
 */
package app.listeners;

import android.view.View;

import app.checkout.PaymentTypeBottomSheet;

public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentTypeBottomSheet sheet = (PaymentTypeBottomSheet) target;
        if (sheet.selectedType == null) return;
        if (sheet.onSelected != null) sheet.onSelected.invoke(sheet.paymentTypeGroup, sheet.selectedType);
        // Dismissal happens whether or not onSelected is set.
        sheet.dismiss();
    }
}
