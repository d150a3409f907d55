// Stand-in: R8 outline (no library class): reads one array field of a Fuel JSON answer, null when absent.
package jsonfields;

import org.json.JSONArray;

public final class JsonFieldReader {
    public static JSONArray readArray(c4.a_2 response, String name, String key) {
        return util.json.JsonFieldReader.getArray(response, name, key);
    }
}
