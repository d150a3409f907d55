/*
 * Click listener that passes its item, cast to Category, to the holder's onSeeAllClicked; holder
 * must be a CategoryHeaderViewHolder or the cast throws, and a null callback makes the click do
 * nothing.
 */
package handlers;

import android.view.View;

import app.adapters.CategoryHeaderViewHolder;

import com.caltanor.core.products.model.Category;

public final class CategoryClickAction implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Object item;

    public CategoryClickAction(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CategoryHeaderViewHolder h = (CategoryHeaderViewHolder) holder;
        if (h.onSeeAllClicked != null) h.onSeeAllClicked.invoke((Category) item);
    }
}
