// Stand-in: readable alias of the form-validation library's InputField (F2.b_2), the one every form creates: getField = isNotEmpty, addRule(condition, block) = conditional.
package app.forms;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class InputDialogBuilder extends forms.InputDialogBuilder {
    public InputDialogBuilder(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public F2.b_2.Required getField() {
        return f();
    }

    public void addRule(Function0 condition, Function1 block) {
        b(condition, block);
    }
}
