/*
 * Used for the optional-document case. It passes the generic invalid-document message and
 * CpfOrCnpjValidator, which accepts either document kind, to the builder's e method.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpfOrCnpjInputRule extends Lambda implements Function1 {
    public static final CpfOrCnpjInputRule INSTANCE = new CpfOrCnpjInputRule(1);

    public CpfOrCnpjInputRule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        dialogBuilder.e("Esse Documento não é válido", CpfOrCnpjValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
