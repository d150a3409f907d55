// Stand-in: Firebase Realtime Database's LogWrapper (not served); writes to android.util.Log.
package com.google.firebase.database.logging;

import android.util.Log;

public class LogWrapper {
    private final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public boolean logsDebug() {
        return Log.isLoggable(component, Log.DEBUG);
    }

    public void debug(String message) {
        Log.d(component, message);
    }
}
