/*
 * Shows the first validation error on the state field, whichever EditText is passed in. An empty
 * list leaves the field's current error unchanged.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressErrorLambda implements Function2<EditText, List<? extends E2.a_2>, Unit> {
    public final AddressFormFragment fragment;
    public final int kind;

    public AddressErrorLambda(AddressFormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(EditText view, List<? extends E2.a_2> errors) {
        if (!errors.isEmpty()) fragment.binding.stateEditText.setError(errors.get(0).c);
        return Unit.INSTANCE;
    }
}
