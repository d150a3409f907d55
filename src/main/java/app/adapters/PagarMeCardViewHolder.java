/*
 * View holder for a payment card row that keeps the PaymentCardBinding and an item-click callback.
 * The binding's root, cast to ConstraintLayout, becomes the item view, and the wildcard callback
 * is cast to the exact stored type.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentCardBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.caltanor.core.model.PagarMeCard;

public final class PagarMeCardViewHolder extends RecyclerView.ViewHolder {
    public final PaymentCardBinding binding;
    public final Function1<PagarMeCard, Unit> onItemClick;

    public PagarMeCardViewHolder(PaymentCardBinding binding, Function1<? super PagarMeCard, Unit> onItemClick) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.onItemClick = (Function1<PagarMeCard, Unit>) onItemClick;
    }
}
