/*
 * Holds one line of an order as Gson reads it. This covers the description, price and unit, the
 * current and original amounts both as numbers and as preformatted text, stock and market-added
 * flags, and the linked product, which may be null.
 */
package com.caltanor.core.orders.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OrderItem implements Serializable {
    private String description;
    @SerializedName("total_price") private double totalPrice;
    /**
     * Boxed so it can be absent, whereas amount and originalAmount default to 0.
     */
    @SerializedName("amount_in_kilo") private Double amountInKilo;
    private String unit;
    @SerializedName("amount_text") private String amountText;
    private String image;
    @SerializedName("out_of_stock") private boolean outOfStock;
    @SerializedName("added_by_market") private boolean addedByMarket;
    @SerializedName("original_amount") private double originalAmount;
    /**
     * A double, so fractional amounts are possible, but OrderDetailActivity.editItems casts it to
     * int when filling the cart.
     */
    private double amount;
    @SerializedName("original_amount_in_kilo_text") private String originalAmountInKiloText;
    /**
     * This may be null, and editItems skips such items.
     */
    private com.caltanor.core.products.model.Product product;

    public String getDescription() { return description; }
    public double getTotalPrice() { return totalPrice; }
    public Double getAmountInKilo() { return amountInKilo; }
    public String getUnit() { return unit; }
    public String getAmountText() { return amountText; }
    public String getImage() { return image; }
    public boolean getOutOfStock() { return outOfStock; }
    public boolean getAddedByMarket() { return addedByMarket; }
    public double getOriginalAmount() { return originalAmount; }
    public double getAmount() { return amount; }
    public String getOriginalAmountInKiloText() { return originalAmountInKiloText; }
    public com.caltanor.core.products.model.Product getProduct() { return product; }
}
