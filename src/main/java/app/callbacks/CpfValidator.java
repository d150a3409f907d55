/*
 * Returns DocumentChecks.isValidCpf for the field text after DateUtils.digitsOnly. CpfInputRule
 * installs this validator, and CpfOrCnpjValidator makes the same call for text of up to 11
 * characters.
 */
package app.callbacks;

import android.widget.EditText;

import utils.DateUtils;
import app.validation.DocumentChecks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpfValidator extends Lambda implements Function1 {
    public static final CpfValidator INSTANCE = new CpfValidator(1);

    public CpfValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        return DocumentChecks.isValidCpf(DateUtils.digitsOnly(editText.getText().toString()));
    }
}
