// Stand-in: readable alias of the form-validation library's InputField (F2.b_2): options = isNotEmpty, addCheck = assert, onErrors.
package forms;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class InputDialogBuilder extends rules.InputDialogBuilder {
    public Function2 onErrors;

    public InputDialogBuilder(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public F2.b_2.Required options() {
        return f();
    }

    public void addCheck(String description, Function1 check) {
        e(description, check);
    }

    @Override
    protected Function2 handler() {
        return onErrors != null ? onErrors : super.handler();
    }
}
