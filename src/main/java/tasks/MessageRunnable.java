/*
 * Reports a save result on an activity. A null message on the edit-profile screen closes the
 * dialog and completes the save; any other case shows the message as a toast.
 */
package tasks;

import android.app.Activity;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;

import dialogs.DialogHolder;
import toasts.ToastHolder;

/** Kind 1: the club's update of a known customer (FormBuilderCallback kind 3): null is saved, as ActionRunnable's profile save; a message is shown. */
public final class MessageRunnable implements Runnable {
    public final int kind;
    public final String message;
    public final Activity activity;

    public MessageRunnable(int kind, String message, Activity activity) {
        this.kind = kind;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (message == null && activity instanceof EditProfileActivity) {
            DialogHolder.dismiss();
            EditProfileActivity.onProfileSaved((EditProfileActivity) activity);
            return;
        }
        // The held toast is cancelled first so the new message replaces it.
        if (ToastHolder.current != null) ToastHolder.current.cancel();
        // Kind 1 wraps the message in the save-error text and shows it long; any other kind shows
        // the message as given, for a short time.
        ToastHolder.current = Toast.makeText(activity, kind == 1 ? "Ocorreram erros ao salvar seus dados! (" + message + ")" : message, kind == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        ToastHolder.current.show();
    }
}
