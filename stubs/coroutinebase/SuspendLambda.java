// Stand-in: renamed kotlin.coroutines.jvm.internal.SuspendLambda (served); extends its base ContinuationImpl (SuspendLambda is a Function<Object>, which clashes with the raw Function2 the code implements), create taking app.coroutines.context.Continuation.
package coroutinebase;

import app.coroutines.context.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.coroutines.jvm.internal.SuspendFunction, Continuation<Object> {
    /**
     * Drops arity in this stub, unlike Kotlin's SuspendLambda, which keeps it for getArity and its
     * lambda-style toString.
     */
    public SuspendLambda(int arity, Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) completion);
    }

    public abstract Continuation<?> create(Object value, Continuation<?> completion);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation completion) {
        Continuation<?> next = completion instanceof Continuation ? (Continuation<?>) completion : new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((kotlin.coroutines.Continuation<Object>) completion).resumeWith(result);
            }
        };
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) create(value, next);
    }
}
