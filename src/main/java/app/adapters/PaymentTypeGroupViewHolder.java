/*
 * Holds a payment type group row's binding together with the click callback from
 * PaymentTypeGroupAdapter. Callers may pass a callback typed on any supertype of PaymentTypeGroup,
 * and the unchecked cast stores it as a callback on PaymentTypeGroup.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import databinding.PaymentTypeGroupItemBinding;

public final class PaymentTypeGroupViewHolder extends RecyclerView.ViewHolder {

    public final PaymentTypeGroupItemBinding binding;

    public final kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit> onClick;

    public PaymentTypeGroupViewHolder(PaymentTypeGroupItemBinding binding, kotlin.jvm.functions.Function1<? super PaymentTypeGroup, kotlin.Unit> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = (kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit>) onClick;
    }

}
