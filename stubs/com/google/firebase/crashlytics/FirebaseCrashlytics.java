// Stand-in: Firebase Crashlytics (not served): keeps the log lines and recorded errors in memory and writes them to logcat; sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        logs.add(message);
        Log.d("Crashlytics", String.valueOf(message));
    }

    public synchronized void recordException(Throwable error) {
        errors.add(error);
        Log.w("Crashlytics", error);
    }
}
