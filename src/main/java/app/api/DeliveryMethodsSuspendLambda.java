/*
 * Coroutine body that hands an already built list of delivery methods to a two-argument callback
 * and then hides the progress indicator. create builds a fresh copy bound to the given
 * continuation, and invoke runs create and then invokeSuspend on that copy. invokeSuspend has no
 * suspension point, so the whole body finishes in one step. The list and callback are carried
 * unchanged into every copy.
 */
package app.api;

import com.caltanor.core.model.DeliveryMethod;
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
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getDeliveryMethodsForMarket$1$1"
)
public final class DeliveryMethodsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<DeliveryMethod>, String, Unit> callback;
    public final List<DeliveryMethod> deliveryMethods;

    public DeliveryMethodsSuspendLambda(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback,
            List<DeliveryMethod> deliveryMethods, Continuation<? super DeliveryMethodsSuspendLambda> continuation) {
        // The 2 is the arity of the (scope, continuation) function this object implements.
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
        this.deliveryMethods = deliveryMethods;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeliveryMethodsSuspendLambda(this.callback, this.deliveryMethods, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts from Unit.INSTANCE because there is no earlier suspension result to resume with.
        return ((DeliveryMethodsSuspendLambda) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the callback can fire.
        ResultKt.throwOnFailure(result);
        // The callback runs before hide(), so the indicator stays up while it executes, and a
        // throw from the callback skips hide().
        this.callback.invoke(this.deliveryMethods, null);
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
