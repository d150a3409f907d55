/*
 * A recommendation widget from the impulse service: an impression URL and its list of
 * ImpulseRecommendation items. Companion.fromJsonArray builds a list of widgets from a JSON array
 * through Json.parseList.
 */
package com.caltanor.core.model.impulse;

import com.caltanor.core.model.Json;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class ImpulseWidget implements Serializable {
    @SerializedName("impression_url") private String impressionUrl;
    private List<ImpulseRecommendation> recommendations;

    public String getImpressionUrl() { return impressionUrl; }
    public List<ImpulseRecommendation> getRecommendations() { return recommendations; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<ImpulseWidget> fromJsonArray(JSONArray array) { return Json.parseList(array, ImpulseWidget.class); }
    }
}
