// Stand-in: readable alias of the form-validation library's InputField (F2.b_2): hint = isNotEmpty, style = length, validate = assert.
package inputdialog;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public class InputDialogBuilder extends app.validation.fields.InputDialogBuilder {
    public InputDialogBuilder(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public F2.b_2.Required hint() {
        return f();
    }

    public inputrules.InputStyle style() {
        return (inputrules.InputStyle) g();
    }

    public void validate(String description, Function1 check) {
        e(description, check);
    }

    public void addRule(app.matcher.ViewMatcher matcher) {
        a(new C2.a_2() {
            @Override
            public String description() { return matcher.description; }

            @Override
            public boolean isValid(EditText view) { return matcher.matchesView(view); }
        });
    }
}
