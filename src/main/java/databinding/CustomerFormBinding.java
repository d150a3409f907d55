/*
 * Binds the customer form dialog: it inflates dialog_customer_form with no parent and looks up the
 * name, document, birth date, email and phone inputs once by id. The lookups are unchecked, so a
 * missing id leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.R;

public final class CustomerFormBinding {
    public final LinearLayout root;
    public final TextInputEditText nameInput;
    public final TextInputEditText documentInput;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText birthDateEditText;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;

    public CustomerFormBinding(LinearLayout root) {
        this.root = root;
        nameInput = root.findViewById(R.id.nameEditText);
        documentInput = root.findViewById(R.id.documentEditText);
        // The chained assignment makes birthDateInput and birthDateEditText one and the same view,
        // so code may use either name.
        birthDateInput = birthDateEditText = root.findViewById(R.id.birthDateEditText);
        emailInput = root.findViewById(R.id.emailEditText);
        phoneInput = root.findViewById(R.id.phoneEditText);
    }

    public static CustomerFormBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and never attached, so the caller places it, for
        // example in a dialog.
        return new CustomerFormBinding((LinearLayout) inflater.inflate(R.layout.dialog_customer_form, null, false));
    }
}
