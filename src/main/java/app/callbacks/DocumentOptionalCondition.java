/*
 * True when the current order has no delivery method or permits any person type. This is the exact
 * complement of the delivery-and-restriction test shared by the CPF-only and CNPJ-only conditions.
 */
package app.callbacks;

import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentOptionalCondition extends Lambda implements Function0 {
    public static final DocumentOptionalCondition INSTANCE = new DocumentOptionalCondition(0);

    public DocumentOptionalCondition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        if ((CurrentOrder.Companion.getCurrent().getDeliveryMethod() == null) || CurrentOrder.Companion.getCurrent().getPermitAnyPersonType()) {
            return true;
        } else {
            return false;
        }
    }
}
