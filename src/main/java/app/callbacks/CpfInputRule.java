/*
 * Sets up the CPF field. It stores 14 and the 11-digit message on the style object returned by
 * g(), then passes the invalid-CPF message and CpfValidator to the builder's e method.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpfInputRule extends Lambda implements Function1 {
    public static final CpfInputRule INSTANCE = new CpfInputRule(1);

    public CpfInputRule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        D2.b_2 style = dialogBuilder.g();
        style.c = 14;
        style.b = "O CPF deve conter 11 digitos";
        dialogBuilder.e("Esse CPF não é válido", CpfValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
