package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.Customer;

import app.api.ApiErrorDispatcher;
import app.helpers.ResultHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes a customer request result. Success parses the customer and passes it on; failure goes to
 * ApiErrorDispatcher variant 3.
 */
public final class CustomerFetchResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {

    /** Whether the fetched customer is stored */
    public final boolean storeCustomer;

    /** Callback function */
    public final Function2<Customer, String, Unit> callback;


    /**
     * Callback for handling customer results; the customer is not stored
     *
     * @param callback Callback function
     */
    public CustomerFetchResultHandler(kotlin.jvm.functions.Function2 callback) {
        super(3);
        // Always false with this constructor, so CustomerJsonCallback never stores the fetched
        // customer.
        this.storeCustomer = false;
        this.callback = callback;
    }


    /**
     * Handles the API Result using {@link ResultHandlers}
     *
     * @param request Http request
     * @param response Http response
     * @param result API result
     * @return Unit
     */
    @Override
    public Unit invoke(Request request, Response response, Result result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");

        // Both handlers share callback, which receives either a customer or an error message.
        ResultHandlers.onSuccess(result, new CustomerJsonCallback(storeCustomer, callback));
        ResultHandlers.onFailure(result, new app.api.callbacks.FailureRelay(callback));
        return Unit.INSTANCE;
    }
}
