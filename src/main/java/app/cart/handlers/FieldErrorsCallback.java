/*
 * Shows the first of a field's validation errors on its EditText, or clears the error when the
 * list is empty.
 */
package app.cart.handlers;

import android.widget.EditText;

import java.util.List;

public final class FieldErrorsCallback extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object screen;

    public FieldErrorsCallback(int kind, Object screen) {
        super(2);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object view, Object errors) {
        // The view must be an EditText and the errors a non-null list.
        List list = (List) errors;
        ((EditText) view).setError(list.isEmpty() ? null : ((E2.a_2) list.get(0)).message);
        return kotlin.Unit.INSTANCE;
    }
}
