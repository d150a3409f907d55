/*
 * Coroutine body that delivers an already built error message to the customer callback, with a
 * null customer. It runs after the error body was parsed without throwing. The message comes from
 * the response's error list, its message field or the raw text.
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
import suspension.CoroutineSingletons;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerSuccessContinuation extends SuspendLambda implements Function2 {
    public final Function2<Customer, String, Unit> callback;
    public final String message;

    public CreateCustomerSuccessContinuation(Function2<? super Customer, ? super String, Unit> callback, String message, Continuation<? super CreateCustomerSuccessContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<Customer, String, Unit>) callback;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateCustomerSuccessContinuation(callback, message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the given continuation and runs its body at once with Unit;
        // the scope argument is otherwise unused.
        return ((CreateCustomerSuccessContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the callback can run.
        ResultUtils.throwOnFailure($result);
        String message = this.message;

        callback.invoke(null, message);

        return Unit.INSTANCE;
    }
}
