/*
 * Predicate that is true when the field's text, reduced to its digits, is a valid CPF;
 * 123.456.789-09 is checked as 12345678909.
 */
package app.checkout;

import android.widget.EditText;

import app.validation.DocumentChecks;
import kotlin.jvm.functions.Function1;

public final class CartErrorMessageProvider implements Function1<EditText, Boolean> {
    public static final CartErrorMessageProvider INSTANCE = new CartErrorMessageProvider();

    @Override
    public Boolean invoke(EditText view) {
        return DocumentChecks.isValidCpf(String.valueOf(view.getText()).replaceAll("\\D", ""));
    }
}
