// Stand-in: Firebase Realtime Database (not served): one in-memory tree per process; writes notify the value listeners at, above and below the written path on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final Map<String, Object> root = new TreeMap<>();
    final List<Object[]> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        // Unlike Firebase, which needs an initialized default FirebaseApp, this stub never checks
        // for one.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String s : segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(s);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] segs = segments(path);
        if (segs.length == 0) {
            root.clear();
            Object v = normalize(value);
            if (v instanceof Map) root.putAll((Map<String, Object>) v);
        } else {
            Map<String, Object> node = root;
            for (int i = 0; i < segs.length - 1; i++) {
                Object next = node.get(segs[i]);
                if (!(next instanceof Map)) {
                    if (value == null) return;
                    next = new TreeMap<String, Object>();
                    node.put(segs[i], next);
                }
                node = (Map<String, Object>) next;
            }
            Object v = normalize(value);
            if (v == null) node.remove(segs[segs.length - 1]);
            else node.put(segs[segs.length - 1], v);
        }
        for (Object[] l : new ArrayList<>(listeners)) {
            String at = (String) l[0];
            // A write at, above or below the listener's path fires it even when the value there is
            // unchanged; Firebase raises value events only on an actual change.
            if (path.equals(at) || at.isEmpty() || path.isEmpty() || path.startsWith(at + "/") || at.startsWith(path + "/")) {
                fire(at, (ValueEventListener) l[1]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> m = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalize(e.getValue());
                if (v != null) m.put(String.valueOf(e.getKey()), v);
            }
            return m.isEmpty() ? null : m;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) return value;
        // Gson flattens other objects from their fields here; Firebase's mapper uses public fields
        // and getters, so the stored names and members can differ.
        return normalize(DataSnapshot.GSON.fromJson(DataSnapshot.GSON.toJsonTree(value), Map.class));
    }

    synchronized DataSnapshot snapshot(String path) {
        return new DataSnapshot(new DatabaseReference(this, path), copy(read(path)));
    }

    private static Object copy(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put((String) e.getKey(), copy(e.getValue()));
        return m;
    }

    void fire(String path, ValueEventListener listener) {
        DataSnapshot s = snapshot(path);
        main.post(() -> {
            if (registered(listener)) listener.onDataChange(s);
        });
    }

    synchronized boolean registered(ValueEventListener listener) {
        for (Object[] l : listeners) if (l[1] == listener) return true;
        return false;
    }

    void post(Runnable r) {
        main.post(r);
    }
}
