/*
 * Tells a GridLayoutManager how many spans each position takes, by asking the product adapter for
 * that position's item type.
 */
package app.checkout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.catalog.ProductAdapter;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ProductAdapter adapter;

    public ProductSpanSizeLookup(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Example: type 12 gives 12 % 6 == 0 and a span of 2, while type 7 gives 1. Zero and negative
     * multiples such as -6 also give 2.
     */
    @Override
    public final int getSpanSize(int position) {
        // Item types that are multiples of 6 take two spans.
        return this.adapter.getItemType(position) % 6 == 0 ? 2 : 1;
    }
}
