/*
 * Click listener that asks its EditProfileActivity to confirm the password whenever any view is
 * tapped, passing a PasswordConfirmedAction built on that same activity.
 */
package clicks;

import android.view.View;
import com.caltanor.core.activities.EditProfileActivity;
import profile.PasswordConfirmedAction;

public final class ButtonClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final int kind;

    public ButtonClickListener(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.confirmPasswordThen(new PasswordConfirmedAction(activity));
    }
}
