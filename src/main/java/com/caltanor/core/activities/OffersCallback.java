/*
 * Feeds a single product reply into the product search flow, with the product wrapped as one mix
 * keyed by its id.
 */
package com.caltanor.core.activities;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffersCallback implements Function2<Product, String, Unit> {
    public final ProductDetailActivity activity;

    public OffersCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Product product, String error) {
        // A null product passes a null list, and the error goes straight on to
        // SearchProductsCallback.
        return new SearchProductsCallback(activity).invoke(product == null ? null : Collections.singletonList(new Mix(product.getId(), Collections.singletonList(product))), error);
    }
}
