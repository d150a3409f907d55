/*
 * How a coupon discounts, as Gson reads it; the last value combines free delivery with a
 * percentage.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum CouponType {
    @SerializedName("percentage") PERCENTAGE,
    @SerializedName("absolute") ABSOLUTE,
    @SerializedName("free_delivery") FREE_DELIVERY,
    @SerializedName("free_delivery_plus_percentage") FREE_DELIVERY_PLUS_PERCENTAGE
}
