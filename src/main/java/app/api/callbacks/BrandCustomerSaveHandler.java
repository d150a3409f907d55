/*
 * Stores a received brand customer on the current customer, persists it, and then reports success
 * by calling the callback with null. A null string therefore means no error.
 */
package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class BrandCustomerSaveHandler extends LambdaBase implements Function1 {
    public final Function1<String, Unit> callback;

    public BrandCustomerSaveHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        BrandCustomer brandCustomer = (BrandCustomer) obj;

        KotlinIntrinsics.checkNotNullParameter(brandCustomer, "it");

        Customer.Companion companion = Customer.Companion;
        Customer customer = companion.getCurrent();
        customer.setBrandCustomer(brandCustomer);
        // Runs before the callback, so the caller is notified only after the storage write has
        // returned.
        customer.createOrUpdateStorage();

        callback.invoke(null);

        return Unit.INSTANCE;
    }
}
