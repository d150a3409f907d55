/*
 * Success handler that delivers (payload, null) to a two-argument callback, plus the shared
 * payload extraction that other handlers call. payload normalises a value in steps: it unwraps the
 * json field of a c4.a_2, reads FuelJson as a keyed field, an array or an object, and decodes a
 * byte array as UTF-8. It finally converts the result to the requested type through Json when the
 * result is not already an instance of it.
 */
package app.api.callbacks;

import com.caltanor.core.model.Json;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SuccessRelay implements Function1<Object, Unit> {
    private final Function2 callback;
    private final String key;
    private final Class<?> type;

    public SuccessRelay(Function2 callback, String key, Class<?> type) {
        this.callback = callback;
        this.key = key;
        this.type = type;
    }

    @Override
    public Unit invoke(Object value) {
        callback.invoke(payload(value, key, type), null);
        return Unit.INSTANCE;
    }

    public static Object payload(Object value, String key, Class<?> type) {
        if (value instanceof c4.a_2) value = ((c4.a_2) value).json;
        if (value instanceof FuelJson) {
            FuelJson json = (FuelJson) value;
            String text = json.getContent().trim();
            // With a key, the object's field is returned, and opt gives null when the field is
            // absent. Without a key, text starting with "[" becomes an array, blank text becomes
            // null, and anything else becomes an object. For example, "[1,2]" gives a JSONArray.
            value = key != null ? json.obj().opt(key) : text.startsWith("[") ? json.array() : text.isEmpty() ? null : json.obj();
        } else if (value instanceof byte[]) {
            value = new String((byte[]) value, kotlin.text.Charsets.UTF_8);
        }
        // A JSON null becomes Java null, so neither the type check nor the caller sees
        // JSONObject.NULL.
        if (value == JSONObject.NULL) return null;
        if (type == null || value == null || type.isInstance(value)) return value;
        // Arrays go to Json.parseList with the type, and every other value, including a decoded
        // String, goes to Json.parse.
        return value instanceof JSONArray ? Json.parseList((JSONArray) value, type) : Json.parse(value, type);
    }
}
