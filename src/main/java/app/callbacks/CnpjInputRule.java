/*
 * Sets up the CNPJ field. It writes 18 and the 14-digit message into the style object returned by
 * g(), then passes the invalid-CNPJ message and CnpjValidator to the builder's e method.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CnpjInputRule extends Lambda implements Function1 {
    public static final CnpjInputRule INSTANCE = new CnpjInputRule(1);

    public CnpjInputRule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        D2.b_2 style = dialogBuilder.g();
        style.c = 18;
        style.b = "O CNPJ deve conter 14 digitos";
        dialogBuilder.e("Esse CNPJ não é válido", CnpjValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
