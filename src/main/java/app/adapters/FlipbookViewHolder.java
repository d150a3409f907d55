/*
 * Pairs a flipbook row's binding with the click callback passed in by FlipbookAdapter, using the
 * binding's root as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.flipbooks.models.Flipbook;

import databinding.FlipbookBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FlipbookViewHolder extends RecyclerView.ViewHolder {
    public final FlipbookBinding binding;

    public final Function1<Flipbook, Unit> onFlipbookClick;

    public FlipbookViewHolder(FlipbookBinding binding, Function1<? super Flipbook, Unit> onFlipbookClick) {
        super(binding.rootView);
        this.binding = binding;
        // The cast narrows the wildcard callback for storage; any Flipbook argument still fits.
        this.onFlipbookClick = (Function1<Flipbook, Unit>) onFlipbookClick;
    }
}
