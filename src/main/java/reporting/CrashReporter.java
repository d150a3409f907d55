package reporting;

import android.content.Context;
import android.util.Log;

/** Logs the message of every alert shown to the user. */
public final class CrashReporter {
    public static void report(Context context, String message) {
        Log.i("CrashReporter", context.getClass().getSimpleName() + ": " + message);
    }
}
