/*
 * Inflates dialog_registration without a parent and looks up eight views by id: five text inputs,
 * a birth-date field, a continue view and the second phone's input layout. The other fields are
 * second names for the same objects, so nameInput and nameEditText are one view, and input,
 * secondPhoneInput and secondPhoneNumberEditText are one view. Lookups are unchecked, so a missing
 * id leaves null in every field that shares it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.caltanor.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationBinding {
    public final View root;
    public final TextInputEditText nameEditText;
    public final TextInputEditText documentEditText;
    public final TextInputEditText phoneNumberEditText;
    public final TextInputEditText secondPhoneNumberEditText;
    public final TextInputEditText emailEditText;
    public final EditText birthDateEditText;
    /**
     * Typed as View, so any view at this id fits; callers get only View methods.
     */
    public final View continueButton;
    public final EditText input;
    public final TextInputEditText nameInput, emailInput, documentInput, phoneInput, secondPhoneInput;
    public final EditText birthDateInput;
    public final TextInputLayout inputLayout;

    public RegistrationBinding(View root) {
        this.root = root;
        nameEditText = root.findViewById(R.id.nameEditText);
        documentEditText = root.findViewById(R.id.documentEditText);
        phoneNumberEditText = root.findViewById(R.id.phoneNumberEditText);
        secondPhoneNumberEditText = root.findViewById(R.id.secondPhoneNumberEditText);
        emailEditText = root.findViewById(R.id.emailEditText);
        birthDateEditText = root.findViewById(R.id.birthDateEditText);
        continueButton = root.findViewById(R.id.continueButton);
        // These aliases must follow the lookups they copy; placed earlier, Java would reject
        // reading the final fields before they are assigned.
        input = secondPhoneNumberEditText;
        nameInput = nameEditText;
        emailInput = emailEditText;
        documentInput = documentEditText;
        phoneInput = phoneNumberEditText;
        secondPhoneInput = secondPhoneNumberEditText;
        birthDateInput = birthDateEditText;
        inputLayout = root.findViewById(R.id.secondPhoneInputLayout);
    }

    public static RegistrationBinding inflate(LayoutInflater inflater) {
        return new RegistrationBinding(inflater.inflate(R.layout.dialog_registration, null, false));
    }
}
