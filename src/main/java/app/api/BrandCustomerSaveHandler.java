/*
 * Handles a saved brand customer by attaching it to the current customer, persisting that
 * customer, and then signalling success to a one-argument callback by passing null.
 */
package app.api;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandCustomerSaveHandler extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public BrandCustomerSaveHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    public final Object invoke(Object value) {
        BrandCustomer it = (BrandCustomer) value;
        // A null value throws here, so nothing is stored and the callback does not fire.
        Intrinsics.checkNotNullParameter(it, "it");
        Customer current = Customer.Companion.current();
        current.setBrandCustomer(it);
        // Storage is written before the callback; if this throws, the callback is skipped.
        current.createOrUpdateStorage();
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
