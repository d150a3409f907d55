/*
 * Immutable linked coroutine context: each node pairs one element with the context to its left,
 * and lookup, fold and key removal walk that chain.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context returns this node unchanged; any other context has each of its
        // elements folded in through CombineContexts.
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, CombineContexts.INSTANCE);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        E found = element.get(key);
        // This node's element is checked first, then the chain to its left.
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The left side is folded first, so the operation sees elements in the order they were
        // added.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Returns this node when nothing was removed, the bare element when only it remains, and
        // otherwise a new node over the shortened chain.
        return newLeft == left ? this : newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }
}
