package profile;

import com.caltanor.core.activities.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PasswordConfirmedAction implements Function1<String, Unit> {
    public final EditProfileActivity activity;

    public PasswordConfirmedAction(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String password) {
        activity.saveProfile(false);
        return Unit.INSTANCE;
    }
}
