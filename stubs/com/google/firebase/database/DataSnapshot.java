// Stand-in: Firebase Realtime Database DataSnapshot (not served): an immutable copy of one node of the in-memory tree.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    static final Gson GSON = new Gson();
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (type.isInstance(value)) return type.cast(value);
        // Gson maps the value here; Firebase uses its own mapper, which honours getters and
        // @PropertyName.
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChildren() {
        return value instanceof Map;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public DataSnapshot child(String path) {
        DatabaseReference c = ref.child(path);
        Object v = value;
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
        }
        return new DataSnapshot(c, v);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            // Children come in plain string key order here ("10" before "2"); Firebase sorts
            // integer-like keys numerically first.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
        }
        return out;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
