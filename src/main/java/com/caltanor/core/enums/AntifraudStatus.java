/*
 * Antifraud states that Gson maps from their lowercase JSON strings, such as in_analysis.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum AntifraudStatus {
    @SerializedName("created") CREATED,
    @SerializedName("in_analysis") IN_ANALYSIS,
    @SerializedName("approved") APPROVED,
    @SerializedName("reproved") REPROVED
}
