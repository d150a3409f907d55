/*
 * Closes out the registration screen when the customer request answers. It first dismisses the
 * dialog in DialogHolder; on error it shows the message in a long toast, replacing any current
 * one, and keeps the screen open; on success it sets RESULT_OK and finishes the activity for its
 * caller.
 */
package app.registration;

import android.app.Activity;
import android.widget.Toast;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import dialogs.DialogHolder;
import toasts.ToastHolder;

public final class ProgressOverlay implements kotlin.jvm.functions.Function2<Object, String, kotlin.Unit> {
    public final ZoomboxUserRegistrationActivity activity;

    public ProgressOverlay(ZoomboxUserRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke(Object customer, String error) {
        DialogHolder.dismiss();
        if (error != null) {
            if (ToastHolder.current != null) ToastHolder.current.cancel();
            ToastHolder.current = Toast.makeText(activity, error, Toast.LENGTH_LONG);
            ToastHolder.current.show();
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
