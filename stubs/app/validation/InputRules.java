// Stand-in: readable alias of the form-validation library's FormField (E2.d_2): addCondition = conditional, validator = onErrors.
package app.validation;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class InputRules extends F2.b_2 {
    public Function2 validator;

    public InputRules(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public void addCondition(Function0 condition, Function1 block) {
        b(condition, block);
    }

    @Override
    protected Function2 handler() {
        return validator != null ? validator : super.handler();
    }
}
