/*
 * Holds one day's display name and its list of OperatingTime ranges; @SerializedName maps the
 * snake_case JSON keys to these fields, and Companion.fromJsonArray turns a JSON array into the
 * day list through Json.parseList.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class OperatingDay implements Serializable {
    @SerializedName("display_name") private String displayName;
    @SerializedName("operating_times") private List<OperatingTime> operatingTimes;

    public String getDisplayName() { return displayName; }
    public List<OperatingTime> getOperatingTimes() { return operatingTimes; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<OperatingDay> fromJsonArray(JSONArray array) { return Json.parseList(array, OperatingDay.class); }
    }
}
