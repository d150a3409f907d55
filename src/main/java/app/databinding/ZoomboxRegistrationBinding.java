/*
 * Inflates activity_zoombox_registration without a parent and looks up seventeen text fields and
 * four check controls by id. The five fields of the second text group and termsCheckbox are
 * aliases of views already found, so fullNameEditText and nameField are one view. Every lookup is
 * unchecked: a missing id leaves null in its field and in each alias of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.caltanor.core.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ZoomboxRegistrationBinding {
    public final View root;
    public final TextInputEditText nameField, cpfField, birthField, emailField, emailConfirmField, passwordField, passwordConfirmField, cellphoneField, rgField, phoneField, cepField, stateField, cityField, neighborhoodField, streetField, numberField, complementField;
    public final TextInputEditText documentCpfEditText, emailEditText, passwordEditText, fullNameEditText, birthDateEditText;
    /**
     * Typed CompoundButton, so any checkable widget, such as a CheckBox or Switch, fits at these
     * ids.
     */
    public final CompoundButton notificationsCheck, offersCheck, termsCheck, privacyCheck, termsCheckbox;

    public ZoomboxRegistrationBinding(View root) {
        this.root = root;
        nameField = root.findViewById(R.id.zb_nameField);
        cpfField = root.findViewById(R.id.zb_cpfField);
        birthField = root.findViewById(R.id.zb_birthField);
        emailField = root.findViewById(R.id.zb_emailField);
        emailConfirmField = root.findViewById(R.id.zb_emailConfirmField);
        passwordField = root.findViewById(R.id.zb_passwordField);
        passwordConfirmField = root.findViewById(R.id.zb_passwordConfirmField);
        // The only id here without the zb_ prefix: cellphoneField comes from phoneEditText, while
        // phoneField comes from zb_phoneField.
        cellphoneField = root.findViewById(R.id.phoneEditText);
        rgField = root.findViewById(R.id.zb_rgField);
        phoneField = root.findViewById(R.id.zb_phoneField);
        cepField = root.findViewById(R.id.zb_cepField);
        stateField = root.findViewById(R.id.zb_stateField);
        cityField = root.findViewById(R.id.zb_cityField);
        neighborhoodField = root.findViewById(R.id.zb_neighborhoodField);
        streetField = root.findViewById(R.id.zb_streetField);
        numberField = root.findViewById(R.id.zb_numberField);
        complementField = root.findViewById(R.id.zb_complementField);
        notificationsCheck = root.findViewById(R.id.zb_notificationsCheck);
        offersCheck = root.findViewById(R.id.zb_offersCheck);
        termsCheck = root.findViewById(R.id.zb_termsCheck);
        // Copies the termsCheck reference set on the line above, so both names reach the same
        // control.
        termsCheckbox = termsCheck;
        privacyCheck = root.findViewById(R.id.zb_privacyCheck);
        // These aliases must follow the lookups they copy; placed earlier, Java would reject
        // reading the final fields before they are assigned.
        documentCpfEditText = cpfField;
        emailEditText = emailField;
        passwordEditText = passwordField;
        fullNameEditText = nameField;
        birthDateEditText = birthField;
    }

    public static ZoomboxRegistrationBinding inflate(LayoutInflater inflater) {
        return new ZoomboxRegistrationBinding(inflater.inflate(R.layout.activity_zoombox_registration, null, false));
    }
}
