/*
 * Gson wrapper that reads a response's brand_crm object into a BrandCRM.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.model.BrandCRM;
import com.google.gson.annotations.SerializedName;

public class BrandCRMResponse {
    @SerializedName("brand_crm") private BrandCRM brandCRM;

    public BrandCRM getBrandCRM() { return brandCRM; }
}
