/*
 * Gson model of the reply to creating an order: the created order's totals, number, id and pix
 * info, plus cashback coupons kept as untyped objects.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CreateOrderResponse {
    private CreatedOrder order;
    /**
     * Declared as List<Object>, so Gson fills it with maps, lists, strings, doubles or booleans,
     * not typed coupon objects.
     */
    @SerializedName("cashback_coupons") private List<Object> cashbackCoupons;

    public CreatedOrder getOrder() { return order; }
    public List<Object> getCashbackCoupons() { return cashbackCoupons; }

    public static class CreatedOrder {
        /**
         * Money fields are boxed Doubles, so a value the JSON omits stays null and must be checked
         * before arithmetic.
         */
        @SerializedName("total_price") private Double totalPrice;
        @SerializedName("total_discounts") private Double totalDiscounts;
        @SerializedName("service_tax") private Double serviceTax;
        @SerializedName("delivery_tax") private Double deliveryTax;
        @SerializedName("order_number") private String orderNumber;
        private Integer id;
        @SerializedName("pix_info") private PixInfo pixInfo;

        public Double getTotalPrice() { return totalPrice; }
        public Double getTotalDiscounts() { return totalDiscounts; }
        public Double getServiceTax() { return serviceTax; }
        public Double getDeliveryTax() { return deliveryTax; }
        public String getOrderNumber() { return orderNumber; }
        public Integer getId() { return id; }
        public PixInfo getPixInfo() { return pixInfo; }
    }
}
