/*
 * Same fields as AppNotice, plus a Companion that parses a JSONArray into a list of notices
 * through Json.parseList.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;

public class AppNotices implements Serializable {
    private String description;
    private String image;
    @SerializedName("should_close_app") private boolean shouldCloseApp;

    public String getDescription() { return description; }
    public String getImage() { return image; }
    public boolean getShouldCloseApp() { return shouldCloseApp; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Parses each element on its own, so a JSON null element becomes a null entry and a null
         * array gives an empty list.
         */
        public List<AppNotices> fromJsonArray(JSONArray array) { return Json.parseList(array, AppNotices.class); }
    }
}
