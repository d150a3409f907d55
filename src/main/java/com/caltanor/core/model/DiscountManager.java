/*
 * Gson model of a discount calculation reply: an error message and the order's subtotal,
 * discounts, delivery and service taxes and total price, all boxed so absent keys stay null.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;

public class DiscountManager {
    @SerializedName("error_message") private String errorMessage;

    @SerializedName("order_subtotal") private Double orderSubtotal;
    @SerializedName("total_discounts") private Double totalDiscounts;
    @SerializedName("delivery_tax") private Double deliveryTax;
    @SerializedName("service_tax") private Double serviceTax;
    @SerializedName("total_price") private Double totalPrice;

    public String getErrorMessage() { return errorMessage; }
    public Double getOrderSubtotal() { return orderSubtotal; }
    public Double getTotalDiscounts() { return totalDiscounts; }
    public Double getDeliveryTax() { return deliveryTax; }
    public Double getServiceTax() { return serviceTax; }
    public Double getTotalPrice() { return totalPrice; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Goes through the JSONObject's string form; a null object gives null rather than an
         * exception.
         */
        public DiscountManager fromJson(JSONObject json) { return Json.parse(json, DiscountManager.class); }
    }
}
