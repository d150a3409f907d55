/*
 * Attaches an incoming BrandCustomer to the current Customer, stores that customer, and then calls
 * the wrapped one-argument callback with null. As a Kotlin Function1 object, it can be passed
 * anywhere a single-argument function is expected.
 */
package app.api;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandCustomerSaveHandler2 extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public BrandCustomerSaveHandler2(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        BrandCustomer brandCustomer = (BrandCustomer) o;
        Intrinsics.checkNotNullParameter(brandCustomer, "it");
        Customer.Companion.getClass();
        Customer customer = Customer.Companion.current();
        customer.setBrandCustomer(brandCustomer);
        // The customer is updated and stored before the callback fires, so a throw while storing
        // means the callback never runs.
        customer.createOrUpdateStorage();
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
