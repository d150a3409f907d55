/*
 * A CRM customer holding a nullable Integer id, also typed as app.crm.CrmRequestState;
 * Companion.fromJson builds it from a JSONObject through Json.parse.
 */
package com.caltanor.core.model.crm;

import com.caltanor.core.model.Json;
import java.io.Serializable;
import org.json.JSONObject;

public class IzioCRMCustomer implements Serializable, app.crm.CrmRequestState {
    private Integer id;

    public Integer getId() { return id; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public IzioCRMCustomer fromJson(JSONObject json) { return Json.parse(json, IzioCRMCustomer.class); }
    }
}
