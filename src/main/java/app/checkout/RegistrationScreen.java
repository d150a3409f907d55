/*
 * Bottom sheet that collects the customer's name, document, phone and email before continuing,
 * prefilled from the current customer. onCreateDialog creates the binding, expands the sheet,
 * attaches a phone-pattern listener and fills the fields. onStart then adds listeners to four
 * fields and sets the continue button's state, so the binding must already exist when onStart
 * runs. The document label follows the cart: CNPJ for a juridical cart, CPF otherwise.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Cart;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.RegistrationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RegistrationScreen extends BottomSheetDialogFragment {
    public RegistrationBinding binding;
    public Function0<Unit> onClose;
    public Function0<Unit> onDismiss;

    /**
     * Ignores its argument and reads the cart singleton on every call, so the label follows the
     * cart's current juridical flag.
     */
    public static String documentLabel(RegistrationScreen screen) {
        return Cart.Companion.getInstance().isJuridical() ? "CNPJ" : "CPF";
    }

    /**
     * Returns the same label as documentLabel, and so does fieldName.
     */
    public static String fieldLabel(RegistrationScreen screen) {
        return documentLabel(screen);
    }

    public static String fieldName(RegistrationScreen screen) {
        return documentLabel(screen);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        binding = RegistrationBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.root);
        ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        // This listener is added before the fields are filled, so it also sees the prefilled phone
        // number.
        binding.phoneNumberEditText.addTextChangedListener(new H9.a_2("([00]) [0] [0000]-[0000]", S9.v_2.a, I9.a_2.WHOLE_STRING, binding.phoneNumberEditText));
        // opens with the customer's data, to be confirmed
        Customer customer = Customer.Companion.getCurrent();
        binding.nameEditText.setText(customer.getName());
        binding.documentEditText.setText(customer.getDocument());
        binding.phoneNumberEditText.setText(customer.getPhoneNumber());
        binding.emailEditText.setText(customer.getEmail());
        // Birth date is filled in, but unlike the other four fields it plays no part in enabling
        // continue.
        binding.birthDateEditText.setText(customer.getBirthDate());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        B2.e_2.i(this, new CardFormBinder(this, 2));
        // One shared callback receives each of the four fields' text after every edit.
        CardFormBinder watcher = new CardFormBinder(this, 0);
        for (EditText field : new EditText[]{binding.nameEditText, binding.documentEditText, binding.phoneNumberEditText, binding.emailEditText}) {
            field.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                public void onTextChanged(CharSequence s, int a, int b, int c) {}
                public void afterTextChanged(Editable s) { watcher.invoke(s.toString()); }
            });
        }
        // Sets the button once for the prefilled values, because the watchers only fire on later
        // edits.
        onFieldChanged();
    }

    public Context getHostContext() {
        return requireContext();
    }

    public void onFieldChanged() {
        // Continue is enabled only when name, document, phone and email are all non-empty; for
        // example, a blank email keeps it disabled whatever the other fields hold.
        binding.continueButton.setEnabled(!TextUtils.isEmpty(binding.nameEditText.getText()) && !TextUtils.isEmpty(binding.documentEditText.getText())
                && !TextUtils.isEmpty(binding.phoneNumberEditText.getText()) && !TextUtils.isEmpty(binding.emailEditText.getText()));
    }
}
