/*
 * Reads a named JSON array from a response object, first unwrapping a c4.a_2 to its json field.
 * The other two methods only delegate to getArray.
 */
package json;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public final class JsonFieldReader {
    public static JSONArray getArray(Object it, String name, String key) {
        Intrinsics.checkNotNullParameter(it, name);
        // Any other type must be a FuelJson or the cast throws. An absent or non-array key gives
        // null through optJSONArray.
        return (it instanceof c4.a_2 ? ((c4.a_2) it).json : (FuelJson) it).obj().optJSONArray(key);
    }

    public static JSONArray getJsonArray(Object it, String name, String key) {
        return getArray(it, name, key);
    }

    public static JSONArray readArray(Object it, String name, String key) {
        return getArray(it, name, key);
    }
}
