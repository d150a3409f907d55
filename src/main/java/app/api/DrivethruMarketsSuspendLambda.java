/*
 * Coroutine body that delivers a fixed list of SimplifiedMarket entries to a two-argument callback
 * with a null second argument, then hides the progress indicator. invoke asks create for a copy
 * tied to the supplied continuation and runs invokeSuspend on that copy at once. The body contains
 * no suspension point, so it completes in a single call. The template and each copy share the
 * callback and list by reference.
 */
package app.api;

import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import progress.ProgressHelper;

@DebugMetadata(
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getDrivethruMarketsForBrandId$1$1"
)
public final class DrivethruMarketsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;
    public final List<SimplifiedMarket> markets;

    public DrivethruMarketsSuspendLambda(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback,
            List<SimplifiedMarket> markets, Continuation<? super DrivethruMarketsSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
        this.markets = markets;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance is made for each run because a SuspendLambda holds its own continuation,
        // so the template's continuation is not reused.
        return (Continuation<Unit>) (Continuation) new DrivethruMarketsSuspendLambda(this.callback, this.markets, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DrivethruMarketsSuspendLambda) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so in that case neither the callback nor hide()
        // runs.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.markets, null);
        // Hiding comes after the callback, so an exception thrown by the callback leaves the
        // indicator visible.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
