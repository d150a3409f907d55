/*
 * One handler class serves both sides of a customer request: mode 0 expects a CustomerResponse,
 * and any other mode expects an ApiError. The argument is cast according to the mode, so a
 * mismatched object throws ClassCastException.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import http.ApiError;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

// Mode 0 stores and forwards the customer from a response; any other mode forwards an error message.
public final class CustomerResponseHandler2 extends LambdaBase implements Function1 {
    public final int mode;
    public final Function2 callback;

    public CustomerResponseHandler2(int mode, Function2 callback) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    CustomerResponse customerResponse = (CustomerResponse) obj;
                    KotlinIntrinsics.checkNotNullParameter(customerResponse, "it");
                    // The customer is persisted before it is passed on, and the callback receives
                    // it with a null error.
                    customerResponse.getCustomer().createOrUpdateStorage();
                    Customer customer = customerResponse.getCustomer();
                    callback.invoke(customer, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable error = (ApiError) obj;
                    KotlinIntrinsics.checkNotNullParameter(error, "it");
                    EmptyList emptyList = EmptyList.INSTANCE;
                    String localizedMessage = error.getLocalizedMessage();
                    // The failure side passes an empty list, not null, as the first argument,
                    // alongside the localized message.
                    callback.invoke(emptyList, localizedMessage);
                    return Unit.INSTANCE;
                }
        }
    }
}
