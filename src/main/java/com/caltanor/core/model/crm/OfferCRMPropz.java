/*
 * A CRM offer from the Propz source: identifiers, text, image, original price and end date, plus
 * the nested offer product whose final price OfferCRM uses and an inclusion property. details is
 * the one field with a setter, so a ProductDetailsPropz can be attached after parsing.
 * Companion.fromJsonArray builds a list of offers from a JSON array.
 */
package com.caltanor.core.model.crm;

import com.caltanor.core.model.Json;
import com.caltanor.core.model.ProductDetailsPropz;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class OfferCRMPropz implements Serializable {
    @SerializedName("product_id") private String productId;
    private String barcode;
    private String description;
    private String image;
    @SerializedName("original_price") private Double originalPrice;
    @SerializedName("end_date") private String endDate;
    @SerializedName("offer_product1") private OfferProduct offerProduct1;
    private PropertiesProduct properties;
    private ProductDetailsPropz details;

    public String getProductId() { return productId; }
    public String getBarcode() { return barcode; }
    public String getDescription() { return description; }
    public String getImage() { return image; }
    public Double getOriginalPrice() { return originalPrice; }
    public String getEndDate() { return endDate; }
    public OfferProduct getOfferProduct1() { return offerProduct1; }
    public PropertiesProduct getProperties() { return properties; }
    public ProductDetailsPropz getDetails() { return details; }
    /**
     * Replaces any details read from JSON with the given object; passing null clears them.
     */
    public void setDetails(ProductDetailsPropz details) { this.details = details; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<OfferCRMPropz> fromJsonArray(JSONArray array) { return Json.parseList(array, OfferCRMPropz.class); }
    }
}
