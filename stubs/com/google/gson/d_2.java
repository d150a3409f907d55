// Stand-in: obfuscated name of com.google.gson.GsonBuilder (served, final); wraps one. a() = create(), giving the Gson under its obfuscated members.
package com.google.gson;

import java.lang.reflect.Type;

public final class d_2 {
    public final GsonBuilder builder = new GsonBuilder();

    public Json a() {
        return new Json(builder.create());
    }

    /** Gson (final) with d = fromJson(String, Class), e = fromJson(String, Type), i = toJson(Object). */
    public static final class Json {
        public final Gson gson;

        Json(Gson gson) {
            this.gson = gson;
        }

        public <T> T d(Class<T> type, String json) {
            return gson.fromJson(json, type);
        }

        public <T> T e(String json, Type type) {
            return gson.fromJson(json, type);
        }

        public String i(Object value) {
            return gson.toJson(value);
        }
    }
}
