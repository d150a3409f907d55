package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductBinding;

import com.caltanor.core.model.crm.OfferCRM;

/**
 * Holds a product card binding for a CRM offer and the callback for offer clicks.
 */
public final class CrmOfferViewHolder extends RecyclerView.ViewHolder {

    public final ProductBinding binding;
    public final fa.l_2<OfferCRM, R9.r_2> onOfferClick;

    public CrmOfferViewHolder(ProductBinding binding, fa.l_2<? super OfferCRM, R9.r_2> onOfferClick) {
        super(binding.root);
        this.binding = binding;
        this.onOfferClick = (fa.l_2<OfferCRM, R9.r_2>) onOfferClick;
    }
}
