/*
 * Reports an exception raised while CreateOrderCoroutine handled a create-order failure. That
 * coroutine creates it in its catch block. When run, it calls the five-argument callback once with
 * response.b, three nulls and the exception's localized message, so no cart problem list is
 * delivered on this path.
 */
package app.api;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$3",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ExceptionNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Y3.A_2 response;
    // Only its localized message is passed on, and that message may be null.
    public final Exception exception;

    public ExceptionNotifier(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Y3.A_2 response, Exception exception, Continuation<? super ExceptionNotifier> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
        this.exception = exception;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Fresh instance per start, bound to the given completion and holding the same captured
        // values.
        return (Continuation<Unit>) (Continuation) (new ExceptionNotifier(callback, response, exception, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExceptionNotifier) (Object) this.create((ra.G_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, so the callback is skipped then.
        ResultKt.throwOnFailure(result);

        // Example: an error body that is not JSON leads here, and the callback gets response.b,
        // null, null, null and the JSONException's message.
        callback.invoke(new Integer(response.b), null, null, null, exception.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
