package profile;

import com.caltanor.core.activities.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callbacks2.SaveProfileAction;
import app.crm2.CrmSessionState;

/** After the password is confirmed the customer is saved at the club of the brand's company, as SaveProfileAction does after the server's save. */
public class PasswordConfirmedAction implements Function1<String, Unit> {
    public final EditProfileActivity activity;

    public PasswordConfirmedAction(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String password) {
        new SaveProfileAction(CrmSessionState.getCrmModule(), activity).invoke(activity.customer, null);
        return Unit.INSTANCE;
    }
}
