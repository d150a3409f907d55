/*
 * Singleton function that, given an F2.b_2, passes to e the message "Esse e-mail não é válido" and
 * a check that an EditText's text matches Android's email address pattern.
 */
package checkout;

import android.util.Patterns;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputErrorDescription extends Lambda implements Function1 {
    public static final InputErrorDescription INSTANCE = new InputErrorDescription();

    public InputErrorDescription() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 field = (F2.b_2) o;
        field.e("Esse e-mail não é válido", (Function1<Object, Object>) v -> Patterns.EMAIL_ADDRESS.matcher(((EditText) v).getText()).matches());
        return Unit.INSTANCE;
    }
}
