/*
 * Holds one product list row's binding together with the select and long-select callbacks that
 * ProductListAdapter passes in. The row's listeners read these callbacks when a click happens.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ProductListBinding;

import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {
    public final ProductListBinding binding;
    /**
     * This may be null. ProductListLongClickListener checks it before invoking it.
     */
    public final Function1<ProductList, Unit> onListSelected;
    public final Function1<ProductList, Unit> onListLongSelected;

    public ProductListViewHolder(ProductListBinding productListBinding, Function1<? super ProductList, Unit> onListSelected, Function1<? super ProductList, Unit> onListLongSelected) {
        super((LinearLayout) productListBinding.root);
        this.binding = productListBinding;
        // Narrows the wildcard types so the fields can be invoked with a ProductList. The
        // unchecked casts do no runtime check because of erasure.
        this.onListSelected = (Function1<ProductList, Unit>) onListSelected;
        this.onListLongSelected = (Function1<ProductList, Unit>) onListLongSelected;
    }
}
