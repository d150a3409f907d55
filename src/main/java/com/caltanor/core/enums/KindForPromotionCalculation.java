/*
 * Which price a promotion is calculated on, read by Gson from JSON.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum KindForPromotionCalculation {
    @SerializedName("full_price") FULL_PRICE,
    @SerializedName("promotional_price") PROMOTIONAL_PRICE
}
