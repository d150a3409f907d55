/*
 * Binds CRM offers into the same product card layout that products use, one card per offer. Each
 * bind loads the offer image and works out the offer price, either from the offer's Propz data or
 * from its plain CRM price. It then derives a truncated discount percentage against the original
 * price, which decides whether the struck-through original price and the discount text are shown.
 * It also fills in the styled offer price and an expiry line built from the end date, and attaches
 * separate listeners to the add button and to the whole card.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.ProductBinding;
import app.checkout.SheetClickListener;
import app.orders.actions.MultiActionClickListener;
import app.cart.handlers.CartActionFunction;
import app.ui.swipe.AppUtils;
import app.util.ColorProvider;
import app.util.TextStyles;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.List;

public final class CrmOfferAdapter extends RecyclerView.Adapter {

    public final List<OfferCRM> offers;
    public final kotlin.jvm.functions.Function1<OfferCRM, kotlin.Unit> onOfferClick;

    /**
     * The CartActionFunction is stored in a Function1<OfferCRM, Unit> field, so it has to be of
     * that function type.
     */
    public CrmOfferAdapter(ArrayList<OfferCRM> offersCRM, CartActionFunction onOfferClick) {
        this.offers = offersCRM;
        this.onOfferClick = onOfferClick;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates CrmOfferViewHolder instances.
        CrmOfferViewHolder holder = (CrmOfferViewHolder) viewHolder;
        OfferCRM offerCRM = this.offers.get(i);

        Context context = CoreApplication.getContext();

        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context)
                .load(offerCRM.getImageCMR()).disallowHardwareConfig();
        requestBuilder.into(holder.binding.image);

        // Propz offers take the final price of their first product, 10000.0 when it is missing
        double offerPrice;
        if (offerCRM.getOfferCRMPropz() != null) {
            OfferCRMPropz offerCRMPropz = offerCRM.getOfferCRMPropz();
            if (offerCRMPropz != null) {
                OfferProduct offerProduct1 = offerCRMPropz.getOfferProduct1();
                offerPrice = offerProduct1 != null ?
                        offerProduct1.getFinalPrice() : 10000.0;
            } else {
                offerPrice = 10000.0;
            }
        } else {
            offerPrice = offerCRM.getPriceCRM();
        }

        TextView offerPriceTV = holder.binding.offerPriceTextView;
        offerPriceTV.setVisibility(View.VISIBLE);

        TextView description = holder.binding.descriptionTextView;
        description.setText(offerCRM.getDescription());

        // A final price of 8.00 against an original of 10.00 gives 20. A price equal to or above
        // the original gives 0 or less, which hides both views. The 10000.0 fallback price yields
        // a negative value unless the original price is higher than that.
        int discount = (int) ((1 - offerPrice / offerCRM.getOriginalPrice()) * 100);
        TextView discountAmountTV = holder.binding.discountAmountTextView;
        TextView originalPriceTV = holder.binding.originalPriceTextView;
        if (discount <= 0) {
            originalPriceTV.setVisibility(View.INVISIBLE);
            discountAmountTV.setVisibility(View.INVISIBLE);
        } else {
            double originalPrice = offerCRM.getOriginalPrice();
            originalPriceTV.setVisibility(View.VISIBLE);
            discountAmountTV.setVisibility(View.VISIBLE);
            // The old price text comes from the format string; the strikethrough is then applied
            // to the formatted amount, or to an empty string when formatting returns null.
            originalPriceTV.setText(CoreApplication.getContext()
                    .getString(R.string.cart_product_old_price, AppUtils.formatCurrency(originalPrice)));

            String formattedOriginalPrice = AppUtils.formatCurrency(originalPrice);
            TextStyles.applyStrikethrough(originalPriceTV, formattedOriginalPrice == null ? "" : formattedOriginalPrice);

            discountAmountTV.setText(context.getString(R.string.discount_percentage, discount));
        }

        Context context1 = CoreApplication.getContext();

        offerPriceTV.setText(context1.getString(R.string.cart_product_price, AppUtils.formatCurrency(offerPrice)));

        String originalText = context1.getString(R.string.cart_product_price, "");
        // Styling runs after the price text is set: first with the format string rendered with an
        // empty amount, then with the color from ColorProvider.
        TextStyles.applyTextStyle(offerPriceTV, originalText, 12);
        String colorHex = ColorProvider.getColorHex();
        TextStyles.applyTextStyle(offerPriceTV, colorHex, 14);

        SheetClickListener onAdd = new SheetClickListener(offerCRM, 2);
        holder.binding.addButton.setOnClickListener(onAdd);

        TextView offerInfoTV = holder.binding.offerInfoTextView;
        offerInfoTV.setVisibility(View.VISIBLE);
        // The expiry line is shown for every CRM offer, with the end date inserted exactly as
        // getEndDate returns it.
        offerInfoTV.setText(context.getString(R.string.offer_expiration, offerCRM.getEndDate()));

        // The whole card gets its own listener, built from the holder and the offer, separate from
        // the add button's listener.
        MultiActionClickListener multiClickListener = new MultiActionClickListener(3, holder, offerCRM);
        holder.binding.root.setOnClickListener(multiClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProductBinding binding = ProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CrmOfferViewHolder(binding, onOfferClick);
    }
}
