/*
 * True only when the cart has items, the order has a delivery method, and any person type is not
 * permitted. It differs from CnpjOnlyCondition only in the cart test, so the two never hold
 * together.
 */
package app.callbacks;

import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpfOnlyCondition extends Lambda implements Function0 {
    public static final CpfOnlyCondition INSTANCE = new CpfOnlyCondition(0);

    public CpfOnlyCondition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (!Cart.Companion.getCurrent().isEmpty() && (CurrentOrder.Companion.getCurrent().getDeliveryMethod() != null) && !CurrentOrder.Companion.getCurrent().getPermitAnyPersonType());
    }
}
