/*
 * Dispatches a row click on mode. Mode 0 casts the holder and item to a category holder and a
 * category. Any other value casts them to a product holder and a product.
 */
package app.product.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import app.adapters.ProductViewHolder;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryOrProductClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; a holder or item that does not match the mode throws
     * ClassCastException when clicked.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Serializable item;

    public CategoryOrProductClickListener(RecyclerView.ViewHolder holder, Serializable item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    CategoryViewHolder categoryHolder = (CategoryViewHolder) this.holder;
                    Category category = (Category) this.item;
                    // Called without a null check, unlike the product branch, so the category
                    // holder's callback must be set.
                    categoryHolder.onClick.invoke(category);
                    return;
                }
            default:
                {
                    ProductViewHolder productHolder = (ProductViewHolder) this.holder;
                    Product product = (Product) this.item;
                    // A null product callback turns the click into a no-op.
                    Function1<Product, Unit> callback = productHolder.onProductClick;
                    if (callback != null) {
                        callback.invoke(product);
                    }
                    return;
                }
        }
    }
}
