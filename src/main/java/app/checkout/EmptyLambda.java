/*
 * Shared no-op zero-argument function. Invoking INSTANCE does nothing and returns Unit, so it fits
 * anywhere a Function0 is required but no action is wanted.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda INSTANCE;

    static {
        INSTANCE = new EmptyLambda(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyLambda(int arity) {
        super(arity);
    }
}
