/*
 * One offer from the Mercafacil CRM as read from JSON: barcode, description, image, a nullable
 * price and original price, and the end date kept as text. OfferCRM copies these fields and turns
 * null prices into 0.
 */
package com.caltanor.core.model.crm;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OfferCRMMercafacil implements Serializable {
    private String barcode;
    private String description;
    private String image;
    private Double price;
    @SerializedName("original_price") private Double originalPrice;
    @SerializedName("end_date") private String endDate;

    public String getBarcode() { return barcode; }
    public String getDescription() { return description; }
    public String getImage() { return image; }
    public Double getPrice() { return price; }
    public Double getOriginalPrice() { return originalPrice; }
    public String getEndDate() { return endDate; }
}
