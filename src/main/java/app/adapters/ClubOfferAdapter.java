/*
 * Binds a list of club offer products into product cards in a RecyclerView, one card per list
 * entry. onCreateViewHolder inflates a ProductBinding and wraps it in a ProductViewHolder that
 * carries the click callback. onBindViewHolder then fills in the image, the description, the
 * per-kilo fields, the offer and original prices, and a discount label. Which discount fields are
 * shown depends on the company of the CRM module held in CrmSessionState, so the same product can
 * render differently from one session to another. The offers list is kept by reference, exactly as
 * it was passed in.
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
import app.product.ui.CategoryOrProductClickListener;
import app.ui.swipe.AppUtils;
import app.checkout.ClickDispatcher;
import app.crm2.CrmSessionState;
import app.util.ColorProvider;
import app.util.TextStyles;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

public final class ClubOfferAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the adapter; getItemCount and onBindViewHolder index into it directly, so
     * every bound position must stay below its size.
     */
    public final List<Product> offers;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick;

    public ClubOfferAdapter(ArrayList<Product> merconnectClubOffers, kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick) {
        this.offers = merconnectClubOffers;
        this.onProductClick = onProductClick;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder instances.
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Product product = offers.get(position);

        Context context = CoreApplication.getContext();

        // Glide loads the image with the application context and with hardware bitmaps disallowed,
        // then puts it into the card's image view.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context)
                .load(product.getImageUrl()).disallowHardwareConfig();
        requestBuilder.into(holder.binding.image);

        View root = holder.binding.root;

        double offerPrice = product.getPrice();
        ClickDispatcher onAdd = new ClickDispatcher(product, 4);
        holder.binding.addButton.setOnClickListener(onAdd);

        TextView offerPriceTV = holder.binding.offerPriceTextView;
        offerPriceTV.setVisibility(View.VISIBLE);

        TextView description = holder.binding.descriptionTextView;
        description.setText(product.getDescription());

        Double amountInKilo = product.getAmountInKilo();
        TextView amountInKiloTV = holder.binding.amountInKiloTextView;
        TextView priceInKiloTV = holder.binding.priceInKiloTextView;
        // The per-kilo amount and price appear only when the product has a kilo amount; otherwise
        // both are set to GONE, which also clears anything a recycled holder showed for a previous
        // product.
        if (amountInKilo != null) {
            amountInKiloTV.setVisibility(View.VISIBLE);
            amountInKiloTV.setText(product.getAmountInKiloString());
            priceInKiloTV.setVisibility(View.VISIBLE);
            priceInKiloTV.setText(root.getContext().getString(R.string.amount_of_kilos,
                    AppUtils.formatCurrency(product.getKilogramPrice())));

        } else {
            amountInKiloTV.setVisibility(View.GONE);
            priceInKiloTV.setVisibility(View.GONE);
        }

        // Sets the struck-through original price text; whether that view is visible is decided
        // further down.
        holder.setOriginalPrice(product.getOriginalPrice());

        Context context1 = CoreApplication.getContext();
        offerPriceTV.setText(context1.getString(R.string.cart_product_price, AppUtils.formatCurrency(offerPrice)));

        String originalText = context1.getString(R.string.cart_product_price, "");
        // Both styling calls run after the price text has been set: first with the price format
        // string rendered with an empty amount, then with the color from ColorProvider.
        TextStyles.applyTextStyle(offerPriceTV, originalText, 12);
        String colorHex = ColorProvider.getColorHex();
        TextStyles.applyTextStyle(offerPriceTV, colorHex, 14);

        // The original price is shown only when it is above the current price; for example,
        // original 10.00 with price 10.00 hides it.
        if (product.getOriginalPrice() <= product.getPrice()) {
            TextView originalPriceTV = holder.binding.originalPriceTextView;
            originalPriceTV.setVisibility(View.GONE);
        } else {
            holder.binding.originalPriceTextView.setVisibility(View.VISIBLE);
        }

        CRMModule crmModule = CrmSessionState.getCrmModule();
        CRMCompany company = crmModule != null ? crmModule.getCompany() : null;
        CRMCompany izio = CRMCompany.IZIO;
        TextView discountAmount = holder.binding.discountAmountTextView;
        // For this one CRM company, only the percentage text is written, and the visibility of the
        // discount views stays as it was before this bind.
        if (company == izio) {
            discountAmount.setText(context.getString(R.string.discount_percentage,
                    (int) ((1 - offerPrice / product.getOriginalPrice()) * 100)));

        } else {
            // The discount is truncated toward zero. Price 7.50 against an original of 10.00 gives
            // 25. Price 9.95 against 10.00 gives 0.5, which becomes 0, so the original price and
            // discount views are hidden even though the original is higher.
            int discount = (int) ((1 - offerPrice / product.getOriginalPrice()) * 100);
            if (discount <= 0) {
                TextView originalPrice = holder.binding.originalPriceTextView;
                originalPrice.setVisibility(View.INVISIBLE);
                discountAmount.setVisibility(View.INVISIBLE);
                View discountAmountLayout = holder.binding.discountDescription;
                discountAmountLayout.setVisibility(View.INVISIBLE);
            } else {
                // Writes the same original price text that the earlier setOriginalPrice call
                // already set.
                holder.setOriginalPrice(product.getOriginalPrice());
                discountAmount.setVisibility(View.VISIBLE);
                holder.binding.discountDescription.setVisibility(View.VISIBLE);
                discountAmount.setText(context.getString(R.string.discount_percentage, discount));
            }
        }

        // Club product cards never show the offer info line.
        TextView offerInfoTV = holder.binding.offerInfoTextView;
        offerInfoTV.setVisibility(View.GONE);

        root.setOnClickListener(new CategoryOrProductClickListener(holder, product, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProductBinding binding = ProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Each holder gets the adapter's product callback at creation time.
        return new ProductViewHolder(binding, onProductClick);
    }

}
