/*
 * Shows one non-cancellable spinner dialog over the current activity and hides it from any thread,
 * posting both steps to the main thread.
 */
package progress;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import com.caltanor.core.CoreApplication;

public final class ProgressHelper {
    private static Dialog dialog;

    public static void show() {
        Activity activity = CoreApplication.callbacks.currentActivity;
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Checked on the UI thread, so repeated show calls keep a single dialog and a
            // finishing activity gets none.
            if (dialog != null || activity.isFinishing()) return;
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    public static void hide() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog != null) dialog.dismiss();
            // Reset so the next show creates a new dialog.
            dialog = null;
        });
    }
}
