/*
 * True only when the cart is empty, the current order has a delivery method, and the order does
 * not permit any person type. DocumentInputConfig pairs this condition with the CNPJ rule.
 */
package app.callbacks;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CnpjOnlyCondition extends Lambda implements Function0 {
    public static final CnpjOnlyCondition INSTANCE = new CnpjOnlyCondition(0);

    public CnpjOnlyCondition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (Cart.Companion.getCurrent().isEmpty() && (CurrentOrder.Companion.getCurrent().getDeliveryMethod() != null) && !CurrentOrder.Companion.getCurrent().getPermitAnyPersonType());
    }
}
