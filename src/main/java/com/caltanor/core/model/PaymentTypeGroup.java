/*
 * Groups payment types under one displayed name and image; the payment sheet receives a list of
 * these groups, and the checkout screen shows the chosen group's name before the chosen type's
 * name.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PaymentTypeGroup implements Serializable {
    private int id;
    private String image;
    @SerializedName("display_name") private String displayName;
    @SerializedName("payment_types") private java.util.List<PaymentType> paymentTypes;

    public int getId() { return id; }
    public String getImage() { return image; }
    public String getDisplayName() { return displayName; }
    public java.util.List<PaymentType> getPaymentTypes() { return paymentTypes; }
}
