/*
 * Holds the product card binding and the offer click callback for one CrmOfferAdapter row; the
 * binding's root becomes the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductBinding;

import com.caltanor.core.model.crm.OfferCRM;

public final class CrmOfferViewHolder extends RecyclerView.ViewHolder {

    public final ProductBinding binding;
    public final kotlin.jvm.functions.Function1<OfferCRM, kotlin.Unit> onOfferClick;

    public CrmOfferViewHolder(ProductBinding binding, kotlin.jvm.functions.Function1<? super OfferCRM, kotlin.Unit> onOfferClick) {
        super(binding.root);
        this.binding = binding;
        // An unchecked cast narrows the wildcard callback type to the field's exact type.
        this.onOfferClick = (kotlin.jvm.functions.Function1<OfferCRM, kotlin.Unit>) onOfferClick;
    }
}
