// Stand-in: obfuscated kotlin.coroutines.jvm.internal.SuspendLambda (served); extends its base ContinuationImpl (SuspendLambda is a Function<Object>, which clashes with the raw kotlin.jvm.functions.Function2 the code implements), create taking a W9.d_2.
package Y9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.coroutines.jvm.internal.SuspendFunction, W9.d_2<Object> {
    public i_2(int arity, W9.d_2<?> completion) {
        super((Continuation<Object>) (Continuation) completion);
    }

    public abstract W9.d_2<?> create(Object value, W9.d_2<?> completion);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation completion) {
        W9.d_2<?> next = completion instanceof W9.d_2 ? (W9.d_2<?>) completion : new W9.d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) completion).resumeWith(result);
            }
        };
        return (Continuation<kotlin.Unit>) (Continuation) create(value, next);
    }
}
