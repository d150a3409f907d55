/*
 * Gives its builder the CNPJ error message with a check that strips non-digits and validates the
 * rest as a CNPJ, so 12.345.678/0001-90 is checked as 12345678000190.
 */
package app.checkout;

import app.validation.DocumentChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailValidator implements Function1<F2.b_2, Unit> {
    public static final EmailValidator instance = new EmailValidator();

    @Override
    public Unit invoke(F2.b_2 builder) {
        builder.e("CNPJ inválido", view -> DocumentChecks.isValidCnpj(String.valueOf(((android.widget.EditText) view).getText()).replaceAll("\\D", "")));
        return Unit.INSTANCE;
    }
}
