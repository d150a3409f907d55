/*
 * A CRM customer's promotions, each an OfferCRMMercafacil that OfferCRM can wrap; it also
 * implements app.crm.CrmRequestState, and Companion.fromJson builds it from a JSONObject through
 * Json.parse.
 */
package com.caltanor.core.model.crm;

import com.caltanor.core.model.Json;
import java.io.Serializable;
import java.util.List;
import org.json.JSONObject;

public class CustomerCRMMercafacil implements Serializable, app.crm.CrmRequestState {
    private List<OfferCRMMercafacil> promotions;

    public List<OfferCRMMercafacil> getPromotions() { return promotions; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public CustomerCRMMercafacil fromJson(JSONObject json) { return Json.parse(json, CustomerCRMMercafacil.class); }
    }
}
