/*
 * Sets the document prompt on f() and pairs each of three conditions with its rule through b. For
 * any cart and order state exactly one condition holds. No delivery method, or any person type
 * permitted, selects the optional CPF-or-CNPJ rule. Otherwise an empty cart selects CNPJ and a
 * non-empty cart selects CPF.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DocumentInputConfig extends Lambda implements Function1 {
    public static final DocumentInputConfig INSTANCE = new DocumentInputConfig(1);

    public DocumentInputConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        F2.b_2 dialogBuilder = (F2.b_2) o;
        dialogBuilder.f().b = "Digite seu CPF OU CNPJ";
        dialogBuilder.b(CpfOnlyCondition.INSTANCE, CpfInputRule.INSTANCE);
        dialogBuilder.b(CnpjOnlyCondition.INSTANCE, CnpjInputRule.INSTANCE);
        dialogBuilder.b(DocumentOptionalCondition.INSTANCE, CpfOrCnpjInputRule.INSTANCE);
        return Unit.INSTANCE;
    }
}
