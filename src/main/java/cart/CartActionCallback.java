/*
 * Sets up an F2.b_2 for the street field of the AddressFormFragment target. It stores "Digite sua
 * rua" in f().b and puts on e a handler that shows the first error's c on the street EditText.
 */
package cart;

import app.checkout.AddressFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartActionCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public CartActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object input) {
        F2.b_2 field = (F2.b_2) input;
        field.f().b = "Digite sua rua";
        field.e = (kotlin.jvm.functions.Function2<android.widget.EditText, java.util.List<E2.a_2>, Unit>) (view, errors) -> {
            // With no errors, nothing is set and any error already on the field stays; the target
            // must be an AddressFormFragment for the cast to work.
            if (!errors.isEmpty()) ((AddressFormFragment) target).binding.streetEditText.setError(errors.get(0).c);
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
