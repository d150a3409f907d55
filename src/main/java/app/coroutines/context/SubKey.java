/*
 * A key for a narrower element type under a base key. It holds a cast function and the top key of
 * its chain.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function1;
import app.runtime.KotlinIntrinsics;

public abstract class SubKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topKey;

    public SubKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        KotlinIntrinsics.checkNotNullParameter(baseKey, "baseKey");
        KotlinIntrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Nesting flattens: a SubKey built on another SubKey takes that key's topKey, so topKey is
        // always a key that is not a SubKey, however deep the chain goes.
        this.topKey = baseKey instanceof SubKey ? ((SubKey) baseKey).topKey : baseKey;
    }
}
