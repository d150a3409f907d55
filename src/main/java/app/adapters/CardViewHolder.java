package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentCardBinding;
import com.caltanor.core.model.PagarMeCard;
import fa.l_2;
import R9.r_2;

/**
 * Holder for a saved-card row. It keeps the adapter's card callback for listeners set at bind
 * time, and its root view must be a ConstraintLayout.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final PaymentCardBinding binding;
    public final l_2<PagarMeCard, r_2> onCardClick;

    public CardViewHolder(PaymentCardBinding binding, l_2<? super PagarMeCard, r_2> onCardClick) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        this.onCardClick = (l_2<PagarMeCard, r_2>) onCardClick;
    }
}
