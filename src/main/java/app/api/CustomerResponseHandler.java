/*
 * Turns one outcome of a customer request into a call on a two-argument callback that receives
 * either a Customer or an error message. Variant 0 takes a CustomerResponse, stores its customer
 * and passes (customer, null). Every other variant takes a FuelError and passes (null, its
 * localized message).
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerResponseHandler extends Lambda implements Function1 {
    // Selects which handler body runs.
    public final int variant;
    public final Function2 callback;

    public CustomerResponseHandler(int variant, Function2 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0: {
                CustomerResponse response = (CustomerResponse) o;
                Intrinsics.checkNotNullParameter(response, "it");
                // Storage is written before the callback is invoked, so an exception while storing
                // stops the callback from running.
                response.getCustomer().createOrUpdateStorage();
                Customer customer = response.getCustomer();
                this.callback.invoke(customer, null);
                return Unit.INSTANCE;
            }
            // Variant 1 and the default branch are identical, so any variant other than 0 reports
            // an error.
            case 1: {
                Throwable error = (FuelError) o;
                Intrinsics.checkNotNullParameter(error, "it");
                String localizedMessage = error.getLocalizedMessage();
                this.callback.invoke(null, localizedMessage);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (FuelError) o;
                Intrinsics.checkNotNullParameter(error, "it");
                String localizedMessage = error.getLocalizedMessage();
                this.callback.invoke(null, localizedMessage);
                return Unit.INSTANCE;
            }
        }
    }
}
