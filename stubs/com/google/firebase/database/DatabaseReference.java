// Stand-in: Firebase Realtime Database DatabaseReference (not served): reads and writes the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPush;

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String child) {
        StringBuilder p = new StringBuilder(path);
        for (String s : child.split("/")) {
            if (s.isEmpty()) continue;
            if (p.length() > 0) p.append('/');
            p.append(s);
        }
        return new DatabaseReference(db, p.toString());
    }

    public DatabaseReference push() {
        long now;
        synchronized (DatabaseReference.class) {
            // On a repeated millisecond Firebase keeps the time and increments the random suffix;
            // here the time part advances instead.
            now = Math.max(System.currentTimeMillis(), lastPush + 1);
            lastPush = now;
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now >>= 6) key[i] = CHARS.charAt((int) (now & 63));
        for (int i = 8; i < 20; i++) key[i] = CHARS.charAt(RANDOM.nextInt(64));
        return child(new String(key));
    }

    public Task<Void> setValue(Object value) {
        db.write(path, value);
        return Tasks.forResult(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        db.write(path, value);
        if (listener != null) db.post(() -> listener.onComplete(null, this));
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        // Each entry is written and announced separately; Firebase applies the update atomically
        // with a single event.
        for (Map.Entry<String, Object> e : update.entrySet()) child(e.getKey()).setValue(e.getValue());
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    @Override
    public String toString() {
        return "mem://db/" + path;
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
