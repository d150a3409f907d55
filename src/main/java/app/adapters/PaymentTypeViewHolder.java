package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentTypeBinding;

import com.caltanor.core.model.PaymentType;

/**
 * Row for one payment type. Its root is a LinearLayout, and the callback receives the clicked
 * type.
 */
public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    public final PaymentTypeBinding binding;
    public final fa.l_2<PaymentType, R9.r_2> onPaymentTypeClick;

    public PaymentTypeViewHolder(PaymentTypeBinding binding, fa.l_2<? super PaymentType, R9.r_2> onPaymentTypeClick) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        this.onPaymentTypeClick = (fa.l_2<PaymentType, R9.r_2>) onPaymentTypeClick;
    }
}
