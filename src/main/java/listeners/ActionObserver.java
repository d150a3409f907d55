/*
 * Shows each non-null String from an observed LiveData as a long toast on the edit-profile screen.
 */
package listeners;

import android.widget.Toast;
import androidx.lifecycle.Observer;
import com.caltanor.core.activities.EditProfileActivity;
import messages.ToastHolder;

public final class ActionObserver implements Observer<String> {
    public final EditProfileActivity activity;
    public final int kind;

    public ActionObserver(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(String text) {
        if (text == null) return;
        // The shared toast is cancelled first so the new message replaces the old one instead of
        // waiting behind it.
        if (ToastHolder.current != null) ToastHolder.current.cancel();
        ToastHolder.current = Toast.makeText(activity, text, Toast.LENGTH_LONG);
        ToastHolder.current.show();
    }
}
