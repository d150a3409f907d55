/*
 * Serializable group of products under an optional id, built from JSON by its companion through
 * the shared Json parser.
 */
package com.caltanor.core.products.model;

import com.caltanor.core.model.Json;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONObject;

public class Mix implements Serializable {
    public static final Companion Companion = new Companion();

    private Integer id;
    private List<Product> products;

    public Mix(Integer id, List<Product> products) {
        this.id = id;
        this.products = products;
    }

    public Integer getId() { return id; }
    public List<Product> getProducts() { return products; }
    /**
     * The first product serves as the thumbnail; null when the list is null or empty.
     */
    public Product getThumbProduct() { return products == null || products.isEmpty() ? null : products.get(0); }

    @Override
    public boolean equals(Object o) {
        // Product does not override equals, so two mixes match only when they share the same id
        // and the very same product objects in the same order.
        return o instanceof Mix && Objects.equals(id, ((Mix) o).id) && Objects.equals(products, ((Mix) o).products);
    }

    @Override
    public int hashCode() { return Objects.hash(id, products); }

    public static final class Companion {
        public Mix fromJson(JSONObject json) { return Json.parse(json, Mix.class); }
        public List<Mix> fromJsonArray(JSONArray array) { return Json.parseList(array, Mix.class); }
        public List<Mix> fromJson(JSONArray array) { return Json.parseList(array, Mix.class); }
    }
}
