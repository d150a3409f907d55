/*
 * One-argument Kotlin callback that passes its input straight to the shared NameInputConfig
 * instance and returns Unit, whatever its target or kind.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public NameCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object input) {
        app.callbacks.NameInputConfig.INSTANCE.invoke(input);
        return Unit.INSTANCE;
    }
}
