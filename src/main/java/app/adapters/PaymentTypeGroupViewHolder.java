package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import databinding.PaymentTypeGroupItemBinding;

/**
 * Row holder for payment type groups. It keeps the click callback so each row can report its
 * group.
 */
public final class PaymentTypeGroupViewHolder extends RecyclerView.ViewHolder {

    public final PaymentTypeGroupItemBinding binding;

    public final fa.l_2<PaymentTypeGroup, R9.r_2> onClick;

    public PaymentTypeGroupViewHolder(PaymentTypeGroupItemBinding binding, fa.l_2<? super PaymentTypeGroup, R9.r_2> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = (fa.l_2<PaymentTypeGroup, R9.r_2>) onClick;
    }

}
