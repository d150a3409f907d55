/*
 * Gson model whose items key holds the promotion's products as a list of Product.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.products.model.Product;
import java.util.List;

public class PromotionItemsResponse {
    private List<Product> items;

    public List<Product> getItems() { return items; }
}
