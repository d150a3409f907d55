/*
 * Zero-argument callback: kind 0 calls runDeferredAction on the order finalization activity and
 * returns Unit, and any other kind returns the target's field a as a Long.
 */
package app.checkout.callbacks;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import ga.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((OrderFinalizationActivity) obj).runDeferredAction();
                return Unit.INSTANCE;
            default:
                Long l = (Long) ((w_2) obj).a;
                // A null value becomes -1, so a stored 42 gives 42L and an unset one gives -1L.
                return Long.valueOf(l != null ? l.longValue() : -1);
        }
    }
}
