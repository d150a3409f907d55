/*
 * Stateless predicate, shared through INSTANCE, that yields true only when an EditText holds
 * exactly 9 characters. For example, "123456789" passes, while "12345678" and "1234567890" fail.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextLengthValidator extends Lambda implements Function1 {
    public static final EditTextLengthValidator INSTANCE = new EditTextLengthValidator(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        return Boolean.valueOf(editText.getText().length() == 9);
    }

    /**
     * The arity 1 is passed through to Lambda.
     */
    public EditTextLengthValidator(int i) {
        super(i);
    }
}
