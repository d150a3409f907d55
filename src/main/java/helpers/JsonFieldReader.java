/*
 * Returns the JSON array under key from response.b(), or null if it is absent or not an array; a
 * null response throws.
 */
package helpers;

import org.json.JSONArray;

public final class JsonFieldReader {
    public static JSONArray getArray(c4.a_2 response, String name, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, name);
        return response.b().optJSONArray(key);
    }
}
