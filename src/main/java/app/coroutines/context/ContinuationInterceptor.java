/*
 * A context element that can wrap a continuation and later release a wrapped one. Its single Key
 * instance is what CombineContexts looks up to keep interceptors outermost.
 */
package app.coroutines.context;


public interface ContinuationInterceptor extends CoroutineContext.Element {
    int marker = 0;

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);
}
