/*
 * Coroutine body that reports a failed customer save by passing a null customer and the error's
 * localized message to the callback. It is launched when parsing the error body throws. The
 * message here is therefore the exception text, not anything read from the response body.
 */
package app.api.callbacks;

import com.caltanor.core.model.Customer;

import base.ResultUtils;
import kotlin.Unit;
import concurrency.CoroutineScope;
import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;
import app.coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;
import http.ApiError;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerFailureContinuation extends SuspendLambda implements Function2 {
    public final Function2<Customer, String, Unit> callback;
    public final ApiError error;

    public CreateCustomerFailureContinuation(Continuation continuation, ApiError error, Function2 callback) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Function2<Customer, String, Unit> callback = this.callback;
        // Returns a new instance bound to the given completion, carrying the same error and
        // callback.
        return (Continuation<Unit>) (Continuation) new CreateCustomerFailureContinuation(completion, error, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateCustomerFailureContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so the callback is not reached in that case.
        ResultUtils.throwOnFailure($result);

        String message = error.getLocalizedMessage();

        callback.invoke(null, message);

        return Unit.INSTANCE;
    }
}
