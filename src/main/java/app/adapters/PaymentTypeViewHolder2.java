/*
 * Holds a payment type row's binding and the selection callback given by PaymentTypeAdapter. The
 * callback parameter accepts a Function1 over any supertype of PaymentType, and the cast stores it
 * typed on PaymentType.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import databinding.PaymentTypeItemBinding;

public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {

    public final PaymentTypeItemBinding binding;

    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onClick;

    public PaymentTypeViewHolder2(PaymentTypeItemBinding binding, kotlin.jvm.functions.Function1<? super PaymentType, kotlin.Unit> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = (kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit>) onClick;
    }

}
