/*
 * Click listener for a product list row that passes the row's list to the holder's onListSelected
 * callback, if one is set.
 */
package app.cart.handlers;

import android.view.View;

import app.adapters.ProductListViewHolder;

import com.caltanor.core.model.ProductList;

public final class ListActionHandler implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ListActionHandler(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The holder must be a ProductListViewHolder and the item a ProductList. The callback is
        // read at click time, so one set after binding still applies.
        kotlin.jvm.functions.Function1<ProductList, ?> callback = ((ProductListViewHolder) holder).onListSelected;
        if (callback != null) {
            callback.invoke((ProductList) item);
        }
    }
}
