/*
 * Holds the binding of a payment group label row, whose CardView root becomes the item view.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentLabelBinding;

public final class PaymentLabelViewHolder extends RecyclerView.ViewHolder {

    public final PaymentLabelBinding binding;

    public PaymentLabelViewHolder(PaymentLabelBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
