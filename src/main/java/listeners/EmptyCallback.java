/*
 * Two-argument callback that ignores its result and error and returns Unit; one shared instance
 * serves all callers.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyCallback implements Function2<Object, Object, Unit> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public Unit invoke(Object result, Object error) {
        return Unit.INSTANCE;
    }
}
