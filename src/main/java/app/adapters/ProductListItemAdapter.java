/*
 * Shows the items of one product list, with description, the name shown after "Alterado por: ",
 * amount, optional weight and an image loaded by Glide. Each item's action button goes through
 * ActionClickListener to the holder's onItemClick, and the add button goes to ViewClickHandler.
 * Unavailable items are shown with a faded image.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cart.handlers.ViewClickHandler;
import app.databinding.ProductListItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListItemAdapter extends RecyclerView.Adapter {
    public final List<ProductListItem> items;
    public final Function1<ProductListItem, Unit> onItemSelected;
    public final Function1<ProductListItem, Unit> onItemLongSelected;

    public ProductListItemAdapter(ArrayList items, Function1 onItemSelected, Function1 onItemLongSelected) {
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onItemLongSelected = onItemLongSelected;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558703, recyclerView, false);
        // Holds the id currently being looked up, so that the exception reports the first missing
        // child.
        int i2 = 2131361882;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361882);
        if (imageButton != null) {
            i2 = 2131361906;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361906);
            if (textView != null) {
                i2 = 2131361921;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361921);
                if (textView2 != null) {
                    i2 = 2131362146;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362146);
                    if (textView3 != null) {
                        i2 = 2131362194;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362194);
                        if (textView4 != null) {
                            i2 = 2131362409;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362409);
                            if (imageView != null) {
                                i2 = 2131362793;
                                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, 2131362793);
                                if (imageButton2 != null) {
                                    // Seven required children plus the LinearLayout root make up
                                    // the binding, and the holder also receives both callbacks.
                                    ProductListItemBinding productListItemBinding = new ProductListItemBinding((LinearLayout) view, imageButton, textView, textView2, textView3, textView4, imageView, imageButton2);
                                    return new ProductListItemViewHolder(productListItemBinding, this.onItemSelected, this.onItemLongSelected);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductListItemViewHolder productListItemViewHolder = (ProductListItemViewHolder) viewHolder;
        ProductListItem productListItem = this.items.get(i);
        productListItemViewHolder.binding.tvSubTitle.setText(productListItem.getDescription());
        productListItemViewHolder.binding.tvSubTitle2.setText("Alterado por: " + productListItem.getClientName());
        // The amount is shown as its plain string form, with no currency or unit formatting.
        productListItemViewHolder.binding.tvPrice.setText(String.valueOf(productListItem.getAmount()));
        // The weight text is cleared when there is no kilo amount, so a recycled row does not show
        // the previous item's weight.
        if (productListItem.getAmountInKilo() != null) {
            productListItemViewHolder.binding.tvWeight.setText(productListItem.getAmountInKiloString());
        } else {
            productListItemViewHolder.binding.tvWeight.setText("");
        }
        Context context = CoreApplication.getContext();
        // Glide loads the image with the application context, so the request is not tied to this
        // view's screen lifecycle.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(productListItem.getImageUrl()).disallowHardwareConfig();
        // The image view is kept in a local variable because the alpha step below also uses it.
        // Only an explicit Boolean.FALSE fades it to 63 out of 255, and null or TRUE gives full
        // opacity.
        ImageView imageView = productListItemViewHolder.binding.ivProduct;
        requestBuilder.into(imageView);
        // Kind 1 makes ActionClickListener pass this item to the holder's onItemClick when the
        // button is tapped.
        productListItemViewHolder.binding.ibAction.setOnClickListener(new ActionClickListener(1, productListItemViewHolder, productListItem));
        // A handler built with kind 2, the holder and the item receives clicks on the add button.
        productListItemViewHolder.binding.ibAddProduct.setOnClickListener(new ViewClickHandler(2, productListItemViewHolder, productListItem));
        // unavailable items are shown faded
        imageView.setImageAlpha(Objects.equals(productListItem.getAvailable(), Boolean.FALSE) ? 63 : 255);
    }
}
