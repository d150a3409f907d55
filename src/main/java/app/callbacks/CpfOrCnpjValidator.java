/*
 * Picks the document check by the length of the field text after DateUtils.digitsOnly.
 */
package app.callbacks;

import android.widget.EditText;

import utils.DateUtils;
import app.validation.DocumentChecks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpfOrCnpjValidator extends Lambda implements Function1 {
    public static final CpfOrCnpjValidator INSTANCE = new CpfOrCnpjValidator(1);

    public CpfOrCnpjValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        String digits = DateUtils.digitsOnly(editText.getText().toString());

        // Text longer than 11 characters goes to the CNPJ check, so 14 characters go there.
        // Exactly 11, fewer, or an empty string fall through to the CPF check.
        if (digits.length() > 11) {
            return DocumentChecks.isValidCnpj(digits);
        } else {
            return DocumentChecks.isValidCpf(digits);
        }
    }
}
