/*
 * Error body of a customer save, holding a list of messages, which stays null when the JSON has no
 * errors key. The Companion's parse and fromJson both pass the JSONObject to Json.parse with this
 * class, so they give the same result.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.model.Json;
import java.util.List;
import org.json.JSONObject;

public class CustomerSaveError {
    private List<String> errors;

    public List<String> getErrors() { return errors; }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public CustomerSaveError parse(JSONObject json) { return Json.parse(json, CustomerSaveError.class); }
        public CustomerSaveError fromJson(JSONObject json) { return Json.parse(json, CustomerSaveError.class); }
    }
}
