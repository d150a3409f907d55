// Stand-in: renamed kotlin.coroutines.jvm.internal.SuspendLambda (served); see coroutinebase.SuspendLambda.
package coroutineimpl;

import app.coroutines.context.Continuation;

public abstract class SuspendLambda extends coroutinebase.SuspendLambda {
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
