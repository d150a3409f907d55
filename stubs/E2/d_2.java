// Stand-in: obfuscated name of the form-validation library's FormField (not served): b(condition, block) = conditional, e = onErrors handler (without one, the first error shows on the field).
package E2;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class d_2 {
    public final EditText view;
    public final String name;
    public final boolean optional;
    public Function2 e;
    protected final List<C2.a_2> assertions = new ArrayList<>();
    private Function0<Boolean> condition;

    protected d_2(EditText view, String name, boolean optional) {
        this.view = view;
        this.name = name;
        this.optional = optional;
    }

    public void b(Function0 condition, Function1 block) {
        Function0<Boolean> outer = this.condition;
        this.condition = outer == null ? condition : () -> outer.invoke() && (Boolean) condition.invoke();
        try {
            block.invoke(this);
        } finally {
            this.condition = outer;
        }
    }

    protected <A extends C2.a_2> A add(A assertion) {
        assertion.condition = condition;
        assertions.add(assertion);
        return assertion;
    }

    protected Function2 handler() {
        return e;
    }

    public List<a_2> validate() {
        List<a_2> errors = new ArrayList<>();
        if (!(optional && String.valueOf(view.getText()).isEmpty())) {
            for (C2.a_2 a : assertions) {
                if ((a.condition == null || a.condition.invoke()) && !a.isValid(view)) {
                    errors.add(new validation.FieldError(name, a.description()));
                }
            }
        }
        Function2 h = handler();
        if (h != null) h.invoke(view, errors);
        else view.setError(errors.isEmpty() ? null : errors.get(0).c);
        return errors;
    }
}
