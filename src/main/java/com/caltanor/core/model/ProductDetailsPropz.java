/*
 * Carries a product's sku_id; OfferCRMPropz holds one of these as its details, settable after
 * parsing, and Companion.fromJsonArray builds a list from a JSON array.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class ProductDetailsPropz implements Serializable {
    @SerializedName("sku_id") private String skuId;

    public String getSkuId() { return skuId; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<ProductDetailsPropz> fromJsonArray(JSONArray array) { return Json.parseList(array, ProductDetailsPropz.class); }
    }
}
