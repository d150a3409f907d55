/*
 * A no-argument callback that reloads the orders list: invoke casts its target to OrdersFragment
 * and calls loadOrders.
 */
package app.ui.swipe;

import app.orders.ui.OrdersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ((OrdersFragment) target).loadOrders();
        return Unit.INSTANCE;
    }
}
