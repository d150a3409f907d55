package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import databinding.PaymentTypeItemBinding;

/**
 * Row holder for single payment types. It keeps the click callback for the row's type.
 */
public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {

    public final PaymentTypeItemBinding binding;

    public final fa.l_2<PaymentType, R9.r_2> onClick;

    public PaymentTypeViewHolder2(PaymentTypeItemBinding binding, fa.l_2<? super PaymentType, R9.r_2> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = (fa.l_2<PaymentType, R9.r_2>) onClick;
    }

}
