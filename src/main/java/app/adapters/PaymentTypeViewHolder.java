/*
 * Holds a payment type row's binding, whose LinearLayout root becomes the item view, and the
 * payment type click callback, narrowed by an unchecked cast from the wildcard type the adapter
 * passes in.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentTypeRowBinding;

import com.caltanor.core.model.PaymentType;

public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    public final PaymentTypeRowBinding binding;
    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onPaymentTypeClick;

    public PaymentTypeViewHolder(PaymentTypeRowBinding binding, kotlin.jvm.functions.Function1<? super PaymentType, kotlin.Unit> onPaymentTypeClick) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        this.onPaymentTypeClick = (kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit>) onPaymentTypeClick;
    }
}
