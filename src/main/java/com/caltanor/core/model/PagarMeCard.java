/*
 * A saved payment card: its id, the last four digits mapped from last_four_digits, and type and
 * brand strings; the checkout screen fetches lists of these for the customer.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PagarMeCard implements Serializable {
    private String id;
    @SerializedName("last_four_digits") private String lastFourDigits;
    private String type;
    private String brand;

    public String getId() { return id; }
    public String getLastFourDigits() { return lastFourDigits; }
    public String getType() { return type; }
    public String getBrand() { return brand; }
}
