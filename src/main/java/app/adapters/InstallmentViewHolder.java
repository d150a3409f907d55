/*
 * Holds an installment row's binding and the selection callback that InstallmentClickListener
 * invokes. InstallmentAdapter creates it with its onInstallmentSelected.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import databinding.InstallmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final InstallmentBinding binding;

    public final Function1<PaymentType.Installment, Unit> onInstallmentClick;

    public InstallmentViewHolder(
            InstallmentBinding binding,
            Function1<? super PaymentType.Installment, Unit> onInstallmentClick
    ) {
        super(binding.rootView);
        this.binding = binding;
        // The cast narrows the wildcard for storage. The field may be null, and
        // InstallmentClickListener checks for that before calling it.
        this.onInstallmentClick = (Function1<PaymentType.Installment, Unit>) onInstallmentClick;
    }
}
