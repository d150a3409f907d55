/*
 * Handles a successful CustomerResponse by saving the contained customer through
 * createOrUpdateStorage. It then reports that customer to an optional two-argument callback as
 * (customer, null).
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerSuccessHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> callback;

    public CustomerSuccessHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        CustomerResponse customerResponse = (CustomerResponse) response;
        Intrinsics.checkNotNullParameter(customerResponse, "it");
        Customer customer = customerResponse.getCustomer();
        // Storage is updated before the callback is checked, so the customer is saved even when
        // the callback is null; a null customer throws here before any callback call.
        customer.createOrUpdateStorage();
        Function2<Customer, String, Unit> callbackRef = this.callback;
        // The callback field may be null and is checked before use.
        if (callbackRef != null) {
            Customer customer1 = customerResponse.getCustomer();
            callbackRef.invoke(customer1, null);
        }
        return Unit.INSTANCE;
    }
}
