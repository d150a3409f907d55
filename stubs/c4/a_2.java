// Stand-in: obfuscated name of com.github.kittinunf.fuel.json.FuelJson (served, final); wraps one.
package c4;

import com.github.kittinunf.fuel.json.FuelJson;
import org.json.JSONArray;
import org.json.JSONObject;

public class a_2 {
    public final FuelJson json;
    public final String a;

    public a_2(String content) {
        json = new FuelJson(content);
        a = content;
    }

    public static Object of(Object value) {
        return value instanceof FuelJson ? new httpresult.ApiResponse(((FuelJson) value).getContent()) : value;
    }

    public JSONArray a() {
        return json.array();
    }

    public JSONObject b() {
        return json.obj();
    }
}
