/*
 * RecyclerView holder for a saved payment card row, keeping the inflated card binding and the card
 * click callback for the listeners set up at bind time.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentCardBinding;
import com.caltanor.core.model.PagarMeCard;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final PaymentCardBinding binding;
    public final kotlin.jvm.functions.Function1<PagarMeCard, kotlin.Unit> onCardClick;

    public CardViewHolder(PaymentCardBinding binding, kotlin.jvm.functions.Function1<? super PagarMeCard, kotlin.Unit> onCardClick) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        // The callback accepts any supertype of PagarMeCard and is narrowed by an unchecked cast
        // to the field's exact type.
        this.onCardClick = (kotlin.jvm.functions.Function1<PagarMeCard, kotlin.Unit>) onCardClick;
    }
}
