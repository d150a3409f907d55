/*
 * A context is a set of elements looked up by Key, and a single Element is itself a context that
 * holds only itself. ElementKt supplies that one-element behaviour: fold applies the operation
 * once, and get and minusKey compare keys with equality. plus folds the added context onto the
 * element through CombineContexts.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import app.runtime.KotlinIntrinsics;

public interface CoroutineContext {

    interface Element extends CoroutineContext {
        Key<?> getKey();

        final class ElementKt {
            public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                KotlinIntrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(initial, element);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                KotlinIntrinsics.checkNotNullParameter(key, "key");
                if (!KotlinIntrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                // The unchecked cast relies on each key being used only by elements of its own
                // type E.
                return (E) element;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                KotlinIntrinsics.checkNotNullParameter(key, "key");
                return KotlinIntrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext context) {
                KotlinIntrinsics.checkNotNullParameter(context, "context");
                // Adding the empty context returns the element unchanged. Otherwise the fold
                // starts from this element and folds in each element of the added context, so on a
                // key clash the added element wins.
                return context == EmptyContext.INSTANCE ? element : (CoroutineContext) context.fold(element, CombineContexts.INSTANCE);
            }
        }
    }

    interface Key<E extends Element> {
    }

    CoroutineContext plus(CoroutineContext coroutineContext);

    CoroutineContext minusKey(Key<?> key);

    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> function2);
}
