/*
 * Turns an API error into the failure form of a customer callback: no customer, plus the error's
 * localized message.
 */
package app.api;

import app.net.ApiError;

import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerErrorHandler extends Lambda implements Function1 {

    public final Function2<Customer, String, Unit> callback;

    public CustomerErrorHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    public final Object invoke(Object value) {
        ApiError it = (ApiError) value;
        // A null error throws here, before the callback is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        Function2<Customer, String, Unit> callback = this.callback;
        // When no callback is held, the error is dropped and Unit is still returned.
        if (callback != null) {
            // The localized message can be null if the error carries none.
            callback.invoke(null, it.getLocalizedMessage());
        }

        return Unit.INSTANCE;
    }
}
