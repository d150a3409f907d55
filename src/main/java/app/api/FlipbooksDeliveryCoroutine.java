/*
 * Delivers an already parsed flipbook list to a two-argument callback with a null second argument,
 * then calls ProgressHelper.hide. FlipbooksResponseHandler builds it and passes it to ra.g_2.b, so
 * the parsing has finished before this runs.
 */
package app.api;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.List;

import progress.ProgressHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getFlipbooks$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FlipbooksDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Flipbook>, String, Unit> callback;
    // Passed to the callback as received, without copying.
    public final List<Flipbook> flipbooks;

    public FlipbooksDeliveryCoroutine(Function2<? super List<Flipbook>, ? super String, Unit> callback, List<Flipbook> flipbooks,
            Continuation<? super FlipbooksDeliveryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) callback;
        this.flipbooks = flipbooks;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Fresh instance per start, bound to the given completion and holding the same callback
        // and list.
        FlipbooksDeliveryCoroutine fb = new FlipbooksDeliveryCoroutine(callback, flipbooks, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) fb;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlipbooksDeliveryCoroutine) (Object) this.create((ra.G_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a failed Result, neither the callback nor the hide call runs.
        ResultKt.throwOnFailure(result);
        //Mandar respostas
        callback.invoke(flipbooks, null);
        // Runs only after the callback returns, so an exception thrown by the callback leaves the
        // progress indicator showing.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
