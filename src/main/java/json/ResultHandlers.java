package json;

import org.json.JSONArray;
import org.json.JSONObject;

/** Null-safe reads of a JSON field: null when the key is absent or null. */
public final class ResultHandlers {
    public static String getString(String key, JSONObject o) {
        return o.isNull(key) ? null : o.optString(key);
    }

    public static Boolean getBoolean(String key, JSONObject o) {
        return o.isNull(key) ? null : o.optBoolean(key);
    }

    public static JSONArray getJsonArray(String key, JSONObject o) {
        return o.optJSONArray(key);
    }

    public static JSONObject getJsonObject(String key, JSONObject o) {
        return o.optJSONObject(key);
    }
}
