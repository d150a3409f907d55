/*
 * Returns DocumentChecks.isValidCnpj for the field text after DateUtils.digitsOnly. This is the
 * same transformed string that CpfOrCnpjValidator routes by length.
 */
package app.callbacks;

import android.widget.EditText;

import utils.DateUtils;
import app.validation.DocumentChecks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CnpjValidator extends Lambda implements Function1 {
    public static final CnpjValidator INSTANCE = new CnpjValidator(1);

    public CnpjValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        return DocumentChecks.isValidCnpj(DateUtils.digitsOnly(editText.getText().toString()));
    }
}
