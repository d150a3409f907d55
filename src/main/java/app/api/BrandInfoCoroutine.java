/*
 * Coroutine body that hands an already loaded Brand to a two-argument callback and then hides the
 * progress indicator. create builds a fresh instance carrying the same callback and brand, and
 * invoke builds one and runs invokeSuspend on it at once, so each start works on its own copy. The
 * body has no suspension points, so it completes in a single step.
 */
package app.api;

import progress.ProgressHelper;

import com.caltanor.core.model.brand.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$getBrandInfo$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BrandInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function2<Brand, String, Unit> callback;
    public final Brand brand;

    public BrandInfoCoroutine(Function2<? super Brand, ? super String, Unit> callback, Brand brand, Continuation<? super BrandInfoCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<Brand, String, Unit>) callback;
        this.brand = brand;
    }

    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the captured callback and brand carry over to the
        // new instance.
        return (Continuation)(new BrandInfoCoroutine(this.callback, this.brand, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((BrandInfoCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here, before the
        // callback runs.
        ResultKt.throwOnFailure(result);
        // The null second argument tells the callback there is no error.
        this.callback.invoke(this.brand, null);
        // Runs only after the callback returns normally; if the callback throws, the indicator
        // stays visible.
        ProgressHelper.hide();
        return Unit.INSTANCE;
    }
}
