/*
 * Click listener for an unlocked installment row. On click, it passes its installment to the
 * callback stored on the owning InstallmentViewHolder.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.model.PaymentType;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InstallmentClickListener implements View.OnClickListener {
    public final InstallmentViewHolder owner;

    public final PaymentType.Installment installment;

    public InstallmentClickListener(InstallmentViewHolder owner, PaymentType.Installment installment) {
        this.owner = owner;
        this.installment = installment;
    }

    @Override
    public final void onClick(View view) {
        InstallmentViewHolder viewHolder = this.owner;
        PaymentType.Installment installment = this.installment;

        // The callback is read from the holder at click time; if it is null, the click does
        // nothing.
        Function1<PaymentType.Installment, Unit> onInstallmentClick = viewHolder.onInstallmentClick;
        if (onInstallmentClick != null) {
            onInstallmentClick.invoke(installment);
        }
    }
}
