/*
 * Holds the binding of a market chat message row. ChatAdapter writes message text and time into
 * its two text views and then lays out its ConstraintLayout root again.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DeliveryMethodDialogBinding;

public final class MarketMessageViewHolder extends RecyclerView.ViewHolder {

    public final DeliveryMethodDialogBinding binding;

    public MarketMessageViewHolder(DeliveryMethodDialogBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }

}
