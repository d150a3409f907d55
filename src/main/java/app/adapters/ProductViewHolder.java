/*
 * Holds a product card binding and the product click callback, and provides setOriginalPrice to
 * fill in the old price line. ClubOfferAdapter calls setOriginalPrice while binding; it sets the
 * text regardless of the view's visibility, which the caller decides.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.widget.TextView;

import app.R;
import app.databinding.ProductBinding;
import app.ui.swipe.AppUtils;
import app.util.TextStyles;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.products.model.Product;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final ProductBinding binding;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick;

    public ProductViewHolder(ProductBinding binding, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onProductClick) {
        super(binding.root);
        this.binding = binding;
        this.onProductClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onProductClick;
    }

    /**
     * The text comes from the old price format string plus the formatted amount. The strikethrough
     * is then applied to the formatted amount on its own, or to an empty string when formatting
     * returns null.
     */
    public final void setOriginalPrice(double originalPrice) {
        Context context1 = CoreApplication.getContext();

        binding.originalPriceTextView.setText(context1.getString(R.string.cart_product_old_price, AppUtils.formatCurrency(originalPrice)));
        TextView originalPriceTV = binding.originalPriceTextView;
        String formattedOriginalPrice = AppUtils.formatCurrency(originalPrice);
        TextStyles.applyStrikethrough(originalPriceTV, formattedOriginalPrice == null ? "" : formattedOriginalPrice);
    }
}
