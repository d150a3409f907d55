/*
 * Receives the profile save outcome, an error string or null on success, and posts an
 * ActionRunnable of type 0 to the activity's UI thread with the password it was created with.
 */
package app.callbacks2;

import com.caltanor.core.activities.EditProfileActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.LambdaBase;

public final class ProfileSaveCallback extends LambdaBase implements Function1 {
    public final EditProfileActivity activity;
    public final String password;

    public ProfileSaveCallback(EditProfileActivity activity, String password) {
        super(1);
        this.activity = activity;
        this.password = password;
    }

    /** Handles the save result on the UI thread. */
    @Override
    public final Object invoke(Object value) {
        // The cast means the value must be a String or null.
        String it = (String) value;
        String password = this.password;
        EditProfileActivity editProfileActivity = this.activity;
        editProfileActivity.runOnUiThread(new ActionRunnable(it, editProfileActivity, password));
        return Unit.INSTANCE;
    }
}
