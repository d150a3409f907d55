// Stand-in: Firebase Realtime Database Query (not served): orderByChild orders getChildren of the snapshots it delivers.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Query {
    final FirebaseDatabase db;
    final String path;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public Query orderByChild(String child) {
        // The child name is ignored here, so children keep key order; Firebase sorts them by that
        // child's value.
        return new Query(db, path);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(db.snapshot(path));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.add(new Object[]{path, listener});
        }
        db.fire(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.removeIf(l -> l[1] == listener && l[0].equals(path));
        }
    }
}
