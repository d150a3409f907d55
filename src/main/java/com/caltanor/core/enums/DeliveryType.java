/*
 * Delivery types read by Gson; each also carries its JSON name as a codename for code that needs
 * the plain string.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

public enum DeliveryType {
    @SerializedName("delivery") DELIVERY("delivery"),
    @SerializedName("drivethru") DRIVETHRU("drivethru");

    private final String codename;

    DeliveryType(String codename) { this.codename = codename; }

    public String getCodename() { return codename; }
}
