/*
 * Dialog for entering or editing a customer's data. The constructor inflates the form, attaches
 * input masks to the birth date and phone fields, and runs FormCallback with a G2.c_2 built on the
 * dialog. It then fills the fields when a customer was given. submit shows a DialogHolder, starts
 * a new Customer that carries over only the existing password, and hands that Customer to
 * CustomerSaveAction.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;

import com.caltanor.core.model.Customer;

import databinding.CustomerFormBinding;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomerFormDialog extends Dialog {
    public final Activity activity;
    public final Function1<Customer, Unit> onSaved;
    public Customer customer;
    public CustomerFormBinding binding;

    public CustomerFormDialog(Activity activity, Customer customer, Function1<Customer, Unit> onSaved) {
        super(activity);
        this.activity = activity;
        this.customer = customer;
        this.onSaved = onSaved;
        binding = CustomerFormBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.root);
        // The masks format digits as they are typed. For example, 01022000 shows as 01/02/2000,
        // and the phone mask turns 11987654321 into (11) 9 8765-4321.
        binding.birthDateInput.addTextChangedListener(new H9.a_2("[00]/[00]/[0000]", S9.v_2.a, I9.a_2.WHOLE_STRING, binding.birthDateInput));
        binding.phoneInput.addTextChangedListener(new H9.a_2("([00]) [0] [0000]-[0000]", S9.v_2.a, I9.a_2.WHOLE_STRING, binding.phoneInput));
        // FormCallback runs once, before any prefill, with a G2.c_2 built on this dialog.
        new FormCallback(this, 0).invoke(new G2.c_2(this));
        // A null customer leaves the form blank for creating a new customer.
        if (customer != null) {
            refreshForm(this);
        }
    }

    public static void submit(CustomerFormDialog dialog) {
        // DialogHolder.show receives the owning activity, not this dialog, and is called before
        // the save starts.
        DialogHolder.show(dialog.activity);
        Customer registering = new Customer();
        // Only the password carries over from the customer being edited. It is null when a new
        // customer is created.
        registering.setPassword(dialog.customer == null ? null : dialog.customer.getPassword());
        new CustomerSaveAction(dialog).invoke(registering);
    }

    public static void refreshForm(CustomerFormDialog dialog) {
        Customer customer = dialog.customer;
        // The guard makes refreshForm do nothing for a new-customer dialog.
        if (customer == null) {
            return;
        }
        dialog.binding.nameInput.setText(customer.getName());
        dialog.binding.documentInput.setText(customer.getDocument());
        dialog.binding.birthDateInput.setText(customer.getBirthDate());
        dialog.binding.emailInput.setText(customer.getEmail());
        dialog.binding.phoneInput.setText(customer.getPhoneNumber());
    }
}
