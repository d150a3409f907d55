/*
 * Shared Gson instance with helpers that parse one object or a list from org.json values or a JSON
 * string.
 */
package com.caltanor.core.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public final class Json {
    public static final Gson GSON = new Gson();

    public static <T> T parse(Object json, Class<T> type) {
        // Parses any object through its toString(), so JSONObject and raw strings both work; null
        // gives null.
        return json == null ? null : GSON.fromJson(json.toString(), type);
    }

    public static <T> List<T> parseList(JSONArray array, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (array != null) for (int i = 0; i < array.length(); i++) list.add(parse(array.opt(i), type));
        return list;
    }

    public static <T> List<T> parseList(String json, Class<T> type) {
        // A null or empty string gives a new empty list; TypeToken makes the elements real T
        // instances, not maps.
        return json == null || json.isEmpty() ? new ArrayList<>() : GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
