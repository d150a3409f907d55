// Stand-in for the app's server (not to be had): its in-memory data, loaded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class State {
    public final JsonObject db;
    public final List<JsonObject> events = new ArrayList<>();
    private final Map<String, Integer> ids = new HashMap<>();

    public State(String seedJson) {
        db = JsonParser.parseString(seedJson).getAsJsonObject();
    }

    public JsonArray arr(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject obj(String name) {
        if (!db.has(name) || !db.get(name).isJsonObject()) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    public List<JsonObject> all(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) if (p == null || p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> all2(String objName, String arrName) {
        JsonObject o = obj(objName);
        List<JsonObject> out = new ArrayList<>();
        if (o.has(arrName)) for (JsonElement e : o.getAsJsonArray(arrName)) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject find(String name, Predicate<JsonObject> p) {
        for (JsonElement e : arr(name)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    public JsonObject byId(String name, Object id) {
        if (id == null) return null;
        String s = id.toString();
        return find(name, o -> o.has("id") && !o.get("id").isJsonNull() && o.get("id").getAsString().equals(s));
    }

    public int nextId(String name) {
        int max = ids.getOrDefault(name, 0);
        for (JsonElement e : arr(name)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) max = Math.max(max, id.getAsInt());
        }
        ids.put(name, max + 1);
        return max + 1;
    }

    public JsonObject add(String name, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId(name));
        arr(name).add(o);
        return o;
    }

    public boolean remove(String name, JsonObject o) {
        return arr(name).remove(o);
    }

    public JsonObject customerByToken(String token) {
        return token == null ? null : find("customers", c -> token.equals(str(c, "token")));
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String k, double def) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsDouble();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    public static boolean has(JsonObject o, String listKey, Object v) {
        JsonElement e = o.get(listKey);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && x.getAsString().equals(String.valueOf(v))) return true;
        return false;
    }

    public static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
