/*
 * Gson model of a brand's notification acceptances, each kept as an untyped map read from
 * brand_notification_acceptances; toJson writes the object back through the shared Json.GSON.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.model.Json;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

public class BrandAcceptancesResponse {
    @SerializedName("brand_notification_acceptances") private List<Map<String,Object>> brandNotificationAcceptances;

    public List<Map<String,Object>> getBrandNotificationAcceptances() { return brandNotificationAcceptances; }

    public String toJson() { return Json.GSON.toJson(this); }
}
