/*
 * Shows the first validation error of a list on an EditText. Invoked with the view and the error
 * list, it sets that element's message as the field's error; an empty list makes no call, so any
 * error already on the field stays.
 */
package app.fragments;

import android.widget.EditText;

import java.util.List;

public final class FragmentActionHandler extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final Object fragment;
    public final int kind;

    public FragmentActionHandler(Object fragment, int kind) {
        super(2);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object errors) {
        List list = (List) errors;
        if (!list.isEmpty()) {
            ((EditText) view).setError(((E2.a_2) list.get(0)).message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
