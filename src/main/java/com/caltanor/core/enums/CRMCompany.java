/*
 * CRM providers that Gson maps from their lowercase JSON names; an unlisted name reads as null.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum CRMCompany {
    @SerializedName("propz") PROPZ,
    @SerializedName("izio") IZIO,
    @SerializedName("zoombox") ZOOMBOX,
    @SerializedName("extrabom") EXTRABOM,
    @SerializedName("mercafacil") MERCAFACIL
}
