/*
 * Brand CRM settings from JSON; active and hideBrandOffersScreen are boxed, so a missing key stays
 * null and must be checked before unboxing.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BrandCRM implements Serializable {
    private String crm;
    private String name;
    private Boolean active;
    @SerializedName("hide_brand_offers_screen") private Boolean hideBrandOffersScreen;

    public String getCrm() { return crm; }
    public String getName() { return name; }
    public Boolean getActive() { return active; }
    public Boolean getHideBrandOffersScreen() { return hideBrandOffersScreen; }
}
