/*
 * Coroutine body that delivers an already parsed list of mixes to a two-argument callback and then
 * hides the progress indicator. MixesResponseHandler launches it on the main dispatcher. create
 * copies the captured callback and list into a new instance, and invoke runs that instance
 * immediately. The body never suspends.
 */
package app.api;

import progress.ProgressHelper;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getMixesForCategory$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MixesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function2<List<Mix>, String, Unit> callback;
    public final List<Mix> mixes;

    public MixesCoroutine(Function2<? super List<Mix>, ? super String, Unit> callback, List<Mix> mixes, Continuation<? super MixesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
        this.mixes = mixes;
    }

    public final Continuation create(Object value, Continuation completion) {
        // Only the captured callback and mixes are carried over; the value argument is not used.
        return (Continuation)(new MixesCoroutine(this.callback, this.mixes, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((MixesCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any delivery.
        ResultKt.throwOnFailure(result);
        // A null second argument marks the call as successful.
        this.callback.invoke(this.mixes, null);
        // Skipped if the callback throws, which leaves the indicator visible.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
