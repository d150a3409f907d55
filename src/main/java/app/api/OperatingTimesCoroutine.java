/*
 * Coroutine body that hands a list of operating days and a message to a three-argument callback,
 * with null as the third argument, and then hides the progress indicator. create copies the
 * callback, list and message into a new instance, and invoke runs that instance at once. The body
 * completes without suspending.
 */
package app.api;

import progress.ProgressHelper;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getOperatingTimes$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OperatingTimesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Three arguments: the days, the message, and a third slot that stays null in this class.
    public final Function3<List<OperatingDay>, String, String, Unit> callback;
    public final List<OperatingDay> times;
    // Passed through untouched as the callback's second argument; it may be null.
    public final String message;

    public OperatingTimesCoroutine(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback, List<OperatingDay> times, String message, Continuation<? super OperatingTimesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) callback;
        this.times = times;
        this.message = message;
    }

    public final Continuation create(Object value, Continuation completion) {
        // A new instance carries the same list and message references; the value argument is
        // ignored.
        return (Continuation)(new OperatingTimesCoroutine(this.callback, this.times, this.message, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((OperatingTimesCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the callback.
        ResultKt.throwOnFailure(result);
        // The third argument is always null here, so the callback treats this call as having no
        // error.
        this.callback.invoke(this.times, this.message, null);
        // Runs only after a normal return from the callback.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
