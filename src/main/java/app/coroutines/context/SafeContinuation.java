/*
 * Wraps a continuation so that a result reaches it at most once. The result field starts as
 * COROUTINE_SUSPENDED. resumeWith stores the value when the state is UNDECIDED; when the state is
 * COROUTINE_SUSPENDED, it switches to RESUMED and passes the value to the delegate. Each switch is
 * a compare-and-set through the shared atomic field updater.
 */
package app.coroutines.context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.stack.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation<T> delegate;
    private volatile Object result = CoroutineSingletons.COROUTINE_SUSPENDED;

    public SafeContinuation(Continuation continuation) {
        this.delegate = continuation;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object obj = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // In the UNDECIDED state, the value is stored into result by compare-and-set and the
            // delegate is not called. A failed set loops back to re-read the state.
            if (obj != coroutineSingletons) {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj != coroutineSingletons2) {
                    // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result has
                    // already arrived, so a second resume throws.
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> atomicReferenceFieldUpdater = RESULT_UPDATER;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
                // Retries the compare-and-set only while the field still reads
                // COROUTINE_SUSPENDED. If another thread changed it first, the outer loop re-reads
                // the state and takes the matching branch.
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons2);
            } else if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, result)) {
                return;
            }
        }
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }
}
