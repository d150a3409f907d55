/*
 * Holds one product list item row's binding together with the tap and long-press callbacks that
 * listeners built by ProductListItemAdapter read at click time.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductListItemBinding;

import com.caltanor.core.model.ProductListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListItemViewHolder extends RecyclerView.ViewHolder {
    public final ProductListItemBinding binding;
    /**
     * This may be null. ActionClickListener checks it before invoking it.
     */
    public final Function1<ProductListItem, Unit> onItemClick;
    public final Function1<ProductListItem, Unit> onItemLongClick;

    public ProductListItemViewHolder(ProductListItemBinding productListItemBinding, Function1<? super ProductListItem, Unit> onItemClick, Function1<? super ProductListItem, Unit> onItemLongClick) {
        super(productListItemBinding.root);
        this.binding = productListItemBinding;
        // Narrows the wildcard type so the field can be invoked with a ProductListItem. The
        // unchecked cast does no runtime check because of erasure.
        this.onItemClick = (Function1<ProductListItem, Unit>) onItemClick;
        this.onItemLongClick = (Function1<ProductListItem, Unit>) onItemLongClick;
    }
}
