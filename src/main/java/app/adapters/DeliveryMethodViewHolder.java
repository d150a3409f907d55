/*
 * Holds what a delivery method row needs when it is bound: its binding, the sheet fragment hosting
 * the list, the market, and a two-argument callback. That callback receives both the chosen
 * delivery method and that fragment.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.DeliveryMethodSheetFragment;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;

import databinding.DeliveryMethodBinding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryMethodBinding binding;

    public final DeliveryMethodSheetFragment dialog;

    public final Function2<DeliveryMethod, DeliveryMethodSheetFragment, Unit> onDeliveryMethodClick;

    public final Market market;

    public DeliveryMethodViewHolder(
            DeliveryMethodBinding binding,
            DeliveryMethodSheetFragment dialog,
            Function2<? super DeliveryMethod, ? super DeliveryMethodSheetFragment, Unit> onClickListener,
            Market market
    ) {
        super(binding.rootView);
        this.binding = binding;
        this.dialog = dialog;
        // The wildcard callback is cast to exact parameter types for storage in a final field;
        // both arguments still accept the declared types.
        this.onDeliveryMethodClick = (Function2<DeliveryMethod, DeliveryMethodSheetFragment, Unit>) onClickListener;
        this.market = market;
    }
}
