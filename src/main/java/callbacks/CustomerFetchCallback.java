/*
 * Callback for a fetched IzioCRMCustomer: it closes the dialog held by DialogHolder, stores the
 * customer on EditProfileActivity and has the activity fill its form.
 */
package callbacks;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import dialogs.DialogHolder;
import kotlin.Unit;

public final class CustomerFetchCallback implements kotlin.jvm.functions.Function1<IzioCRMCustomer, Unit> {
    public final EditProfileActivity activity;
    public final int kind;

    public CustomerFetchCallback(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(IzioCRMCustomer customer) {
        DialogHolder.dismiss();
        // The customer is stored before fillForm is called, so the form is filled with the new
        // customer already on the activity.
        activity.izioCustomer = customer;
        activity.fillForm();
        return Unit.INSTANCE;
    }
}
