/*
 * Holds one coupon as Gson reads it from JSON: snake_case keys map onto the fields through
 * SerializedName, and the Companion turns a JSONArray into a list by parsing each element with
 * Json.parseList.
 */
package com.caltanor.core.coupons.model;

import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.Json;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;

public class Coupon implements Serializable {
    private String code;
    private String title;
    private String text;
    @SerializedName("discount_type") private CouponType discountType;
    @SerializedName("discount_value") private double discountValue;
    /**
     * Boxed, so an absent minimum stays null; CouponRuleChecker treats null and any value at or
     * below zero alike as no minimum.
     */
    @SerializedName("min_purchase_value") private Double minPurchaseValue;
    @SerializedName("exclusive_for_products") private boolean exclusiveForProducts;
    @SerializedName("end_date") private Date endDate;
    @SerializedName("pending_order_number") private String pendingOrderNumber;

    public String getCode() { return code; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public CouponType getDiscountType() { return discountType; }
    public double getDiscountValue() { return discountValue; }
    public Double getMinPurchaseValue() { return minPurchaseValue; }
    public boolean isExclusiveForProducts() { return exclusiveForProducts; }
    public Date getEndDate() { return endDate; }
    public String getPendingOrderNumber() { return pendingOrderNumber; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<Coupon> fromJsonArray(JSONArray array) { return Json.parseList(array, Coupon.class); }
    }

    /**
     * Day, month and four-digit year joined by slashes, so day 5 of month 3 starts 05/03/; with no
     * end date it gives an empty string rather than null.
     */
    public String getFormattedEndDate() { return endDate == null ? "" : new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(endDate); }
}
