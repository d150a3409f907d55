/*
 * Reports a create-order failure that carries cart problems to a five-argument callback.
 * CreateOrderCoroutine builds it with the message read from the error body and the parsed problem
 * list inside a Ref.ObjectRef. When it runs, it calls the callback once with response.b, two
 * nulls, the list and the message. The list stays null when the error body was empty.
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
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$2",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CartProblemsNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;
    public final Y3.p_2 error;
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Y3.A_2 response;
    // Held by reference, so the list is read when invokeSuspend runs, not when this coroutine is
    // built.
    public final Ref.ObjectRef<List<CartCheckingProblem>> problems;

    public CartProblemsNotifier(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Y3.A_2 response, Ref.ObjectRef<List<CartCheckingProblem>> problems, String message, Y3.p_2 error,
            Continuation<? super CartProblemsNotifier> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
        this.problems = problems;
        this.message = message;
        this.error = error;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the given completion and carrying the same
        // captured values; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) (new CartProblemsNotifier(callback, response, problems, message, error, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CartProblemsNotifier) (Object) this.create((ra.G_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, so the callback is not called in that case.
        ResultKt.throwOnFailure(result);
        // A null message passed in is replaced by the error's localized message, so the last
        // callback argument is null only if both are null.
        String message = this.message == null ? error.getLocalizedMessage() : this.message;
        callback.invoke(new Integer(response.b), null, null, problems.element, message);
        return Unit.INSTANCE;
    }
}
