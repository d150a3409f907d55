/*
 * Function1 called with a form-check result. Only when its success flag is set does it read the
 * edit-profile binding's fields into the activity's customer object, show a dialog, and pass the
 * customer to updateCustomer with a SaveProfileAction as the reply handler. When the flag is not
 * set, nothing changes and nothing is sent.
 */
package validation;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Customer;

import app.callbacks2.SaveProfileAction;
import app.crm2.CrmSessionState;
import app.network.BrandCrmStore;
import databinding.EditProfileBinding;
import dialogs.DialogHolder;

/** The profile form's submit (kind 3, "Salvar"): a valid form is copied into the customer, saved at the server, then at the club (SaveProfileAction). */
public final class SubmitHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final EditProfileActivity activity;
    public final int kind;

    public SubmitHandler(EditProfileActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to the result type, so any other object throws ClassCastException.
        // A false flag leaves the form as typed.
        if (((G2.d_2) o).success) {
            EditProfileBinding binding = activity.binding;
            Customer customer = activity.customer;
            customer.setName(binding.nameEditText.getText().toString());
            customer.setEmail(binding.emailEditText.getText().toString());
            // Phone and CPF keep only their digits, so "(11) 2345-6789" is stored as "1123456789".
            customer.updatePhoneNumber(utils.DateUtils.digitsOnly(binding.phoneEditText.getText().toString()));
            customer.setDocument(utils.DateUtils.digitsOnly(binding.cpfEditText.getText().toString()));
            customer.setBirthDate(binding.birthDateEditText.getText().toString());
            customer.setGender((Gender) binding.genderSpinner.getSelectedItem());
            // The dialog is shown before the request goes out, so it is up while the server
            // answers.
            DialogHolder.show(activity);
            BrandCrmStore.INSTANCE.getApiService().updateCustomer(customer, new SaveProfileAction(CrmSessionState.getCrmModule(), activity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
