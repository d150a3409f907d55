/*
 * Keeps at most one progress dialog in a static field: show dismisses any earlier one, then opens
 * an indeterminate, non-cancelable one, and dismiss closes it if it is showing and clears the
 * field.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** The one loading dialog shown while a request runs. */
public final class DialogHolder {
    public static Dialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = ProgressDialog.show(context, null, null, true, false);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public static void dismiss(Activity activity) {
        dismiss();
    }
}
