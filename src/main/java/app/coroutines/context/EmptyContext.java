/*
 * The context with no elements. plus returns its argument, get finds nothing, fold returns the
 * initial value unchanged, and minusKey returns itself. The other context code tests for emptiness
 * by comparing with INSTANCE by reference.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import app.runtime.KotlinIntrinsics;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0;
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Deserialisation yields the shared instance, so reference comparisons with INSTANCE still
     * hold after a round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        KotlinIntrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    /**
     * A constant hash is enough, since the type has a single shared instance.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
