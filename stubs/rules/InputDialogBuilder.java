// Stand-in: readable alias of the form-validation library's InputField (F2.b_2): requiredRule = isNotEmpty, lengthRule = length, addRule = assert.
package rules;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public class InputDialogBuilder extends inputs.InputDialogBuilder {
    public InputDialogBuilder(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public F2.b_2.Required requiredRule() {
        return f();
    }

    public constraints.InputStyle lengthRule() {
        return (constraints.InputStyle) g();
    }

    public void addRule(String description, Function1 check) {
        e(description, check);
    }
}
