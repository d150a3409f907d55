/*
 * Maps a popup menu item's title to a SortOption and hands it to the ProductsActivityV2 view
 * model. Titles must match "A-Z", "Z-A", "Menor Preço" or "Maior Preço" exactly.
 */
package app.handlers;

import app.crm2.SortOption;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.products.activities.ProductsActivityV2;

public final class ProductsV2SortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductsActivityV2 activity;

    public ProductsV2SortMenuListener(ProductsActivityV2 productsActivityV2) {
        this.activity = productsActivityV2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProductsActivityV2 productsActivityV2 = this.activity;
        ga.k_2.f(productsActivityV2, "this$0");
        CharSequence title = menuItem.getTitle();
        // Each level assigns the next option before testing its title, so reaching setSortOrder
        // means one of the four titles matched. For example, "Maior Preço" fails three tests and
        // leaves PRICE_DESC.
        SortOption sortOption = SortOption.ALPHABETICALLY_ASC;
        if (!ga.k_2.a(title, "A-Z")) {
            sortOption = SortOption.ALPHABETICALLY_DESC;
            if (!ga.k_2.a(title, "Z-A")) {
                sortOption = SortOption.PRICE_ASC;
                if (!ga.k_2.a(title, "Menor Preço")) {
                    sortOption = SortOption.PRICE_DESC;
                    if (!ga.k_2.a(title, "Maior Preço")) {
                        // An unknown title leaves the sort order unchanged but still reports the
                        // click as handled.
                        return true;
                    }
                }
            }
        }
        productsActivityV2.getViewModel().setSortOrder(sortOption);
        return true;
    }
}
