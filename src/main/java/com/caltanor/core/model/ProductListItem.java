/*
 * One entry of a product list: the description, the client's name, quantities, an image URL,
 * availability and the linked Product. Quantity comes in three forms read from separate JSON keys,
 * a plain amount, an amount in kilos and that kilo amount as ready-made text, so none of them is
 * computed from another here. The boxed Double and Boolean fields hold null when their keys are
 * absent.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import com.caltanor.core.products.model.Product;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class ProductListItem implements Serializable {
    private String description;
    @SerializedName("client_name") private String clientName;
    private Double amount;
    @SerializedName("amount_in_kilo") private Double amountInKilo;
    @SerializedName("amount_in_kilo_string") private String amountInKiloString;
    @SerializedName("image_url") private String imageUrl;
    private Boolean available;
    private Product product;

    public String getDescription() { return description; }
    public String getClientName() { return clientName; }
    public Double getAmount() { return amount; }
    public Double getAmountInKilo() { return amountInKilo; }
    public String getAmountInKiloString() { return amountInKiloString; }
    public String getImageUrl() { return imageUrl; }
    public Boolean getAvailable() { return available; }
    public Product getProduct() { return product; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<ProductListItem> parseList(JSONArray array) { return Json.parseList(array, ProductListItem.class); }
    }
}
