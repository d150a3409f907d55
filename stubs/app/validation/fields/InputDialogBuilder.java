// Stand-in: readable alias of the form-validation library's InputField (F2.b_2): getTextConfig = isNotEmpty.
package app.validation.fields;

import android.widget.EditText;

public class InputDialogBuilder extends app.validation.InputRules {
    public InputDialogBuilder(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public F2.b_2.Required getTextConfig() {
        return f();
    }

    public void addValidation(String description, kotlin.jvm.functions.Function1 check) {
        e(description, check);
    }
}
