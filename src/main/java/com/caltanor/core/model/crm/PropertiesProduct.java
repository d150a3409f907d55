/*
 * Offer properties holding only the string read from the product_id_inclusion key.
 */
package com.caltanor.core.model.crm;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PropertiesProduct implements Serializable {
    @SerializedName("product_id_inclusion") private String productIdInclusion;

    public String getProductIdInclusion() { return productIdInclusion; }
}
