/*
 * The fold step used when one context is added to another. For each element of the added context,
 * it removes any element with the same key from the accumulated context, so the newer element
 * replaces the older one. It also moves a continuation interceptor to the outermost position of
 * the result.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import app.runtime.KotlinIntrinsics;
import app.runtime.LambdaBase;

public final class CombineContexts extends LambdaBase<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CombineContexts INSTANCE = new CombineContexts(2);

    public CombineContexts(int arity) {
        super(arity);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        CoroutineContext context = coroutineContext;
        final CoroutineContext.Element element2 = element;
        KotlinIntrinsics.checkNotNullParameter(context, "acc");
        KotlinIntrinsics.checkNotNullParameter(element2, "element");
        // Dropping the same key first means two elements with one key never both remain. If
        // nothing else is left, the element alone is the result.
        CoroutineContext minusKey = context.minusKey(element2.getKey());
        if (minusKey == EmptyContext.INSTANCE) {
            return element2;
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
        if (continuationInterceptor == null) {
            return new CombinedContext(element2, minusKey);
        }
        // Example: with an accumulated context holding A and an interceptor, adding B builds
        // CombinedContext(interceptor, CombinedContext(B, A)). When the interceptor was the only
        // other element, the result is just the pair.
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        if (minusKey2 == EmptyContext.INSTANCE) {
            return new CombinedContext(continuationInterceptor, element2);
        }
        return new CombinedContext(continuationInterceptor, new CombinedContext(element2, minusKey2));
    }
}
