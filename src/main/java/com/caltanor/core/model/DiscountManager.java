package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;

public class DiscountManager {
    @SerializedName("error_message") private String errorMessage;

    public String getErrorMessage() { return errorMessage; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public DiscountManager fromJson(JSONObject json) { return Json.parse(json, DiscountManager.class); }
    }
}
