/*
 * Handles a long press on a product list row by passing that row's ProductList to the
 * onListSelected callback stored on its view holder.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListLongClickListener implements View.OnLongClickListener {
    public final ProductListViewHolder adapter;
    public final ProductList list;

    public ProductListLongClickListener(ProductListViewHolder productListViewHolder, ProductList productList) {
        this.adapter = productListViewHolder;
        this.list = productList;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ProductListViewHolder productListViewHolder = this.adapter;
        ProductList productList = this.list;
        // The callback is read from the holder when the press happens and is skipped if it is
        // null.
        Function1<ProductList, Unit> onListSelected = productListViewHolder.onListSelected;
        if (onListSelected != null) {
            onListSelected.invoke(productList);
        }
        // Returning true marks the long press as consumed, so Android does not go on to other
        // long-click handling for this view.
        return true;
    }
}
