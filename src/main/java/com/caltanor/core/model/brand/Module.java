/*
 * The modules a brand can enable; @SerializedName maps the JSON strings crm and ads to these
 * constants.
 */
package com.caltanor.core.model.brand;

import com.google.gson.annotations.SerializedName;

public enum Module {
    @SerializedName("crm") CRM,
    @SerializedName("ads") ADS
}
