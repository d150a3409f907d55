/*
 * Holds the final_price of an offer's product as a primitive double, which OfferCRM takes as its
 * CRM price.
 */
package com.caltanor.core.model.crm;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OfferProduct implements Serializable {
    @SerializedName("final_price") private double finalPrice;

    public double getFinalPrice() { return finalPrice; }
}
