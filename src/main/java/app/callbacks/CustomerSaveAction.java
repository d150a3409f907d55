/*
 * Handles a Customer delivered to the form's save callback, and first overwrites the stored
 * CURRENT_ACCESS_TOKEN_V2 with an empty string. A customer without an id is new: the form fields
 * are copied into it and it is sent to registerCustomer, whose reply is handled by
 * FormActionHandler kind 0. A customer with an id skips the network call: the shared progress
 * dialog is closed, and the form is refreshed with that customer.
 */
package app.callbacks;

import android.app.Dialog;

import app.network.BrandCrmStore;
import databinding.CustomerFormBinding;
import dialogs.DialogHolder;
import utils.DateUtils;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerSaveAction extends Lambda implements Function1 {
    /**
     * Form dialog whose binding supplies the field values and whose customer field is replaced for
     * existing customers.
     */
    public final CustomerFormDialog screen;

    public CustomerSaveAction(CustomerFormDialog screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value) {
        Customer customer = (Customer) value;
        CoreApplication.getDb().putString("CURRENT_ACCESS_TOKEN_V2", "");
        CustomerFormDialog dialog = screen;
        if (customer.getId() == null) {
            CustomerFormBinding bindingObj = dialog.binding;
            String documentText = String.valueOf(bindingObj.documentInput.getText());
            // Document and phone pass through DateUtils.digitsOnly first. Name, email and birth
            // date are stored exactly as typed.
            customer.setDocument(DateUtils.digitsOnly(documentText));

            CustomerFormBinding binding = dialog.binding;
            String phoneText = String.valueOf(binding.phoneInput.getText());
            customer.updatePhoneNumber(DateUtils.digitsOnly(phoneText));

            CustomerFormBinding binding1 = dialog.binding;
            customer.setName(String.valueOf(binding1.nameInput.getText()));

            CustomerFormBinding binding2 = dialog.binding;
            customer.setEmail(String.valueOf(binding2.emailInput.getText()));

            CustomerFormBinding binding3 = dialog.binding;
            customer.setBirthDate(String.valueOf(binding3.birthDateInput.getText()));
            BrandCrmStore.INSTANCE.getApiService().registerCustomer(customer, new FormActionHandler(dialog, 0));

        } else {
            // On this path no registerCustomer reply arrives to close the shared dialog, so it is
            // closed here.
            Dialog d = DialogHolder.dialog;
            if ((d != null) && d.isShowing()) {
                Dialog d1 = DialogHolder.dialog;
                if (d1 != null) {
                    d1.dismiss();
                }
            }
            dialog.customer = customer;
            CustomerFormDialog.refreshForm(dialog);
        }
        return Unit.INSTANCE;
    }
}
