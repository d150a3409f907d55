/*
 * Singleton no-argument function that returns Boolean.TRUE on every call, so any check built on it
 * always passes.
 */
package checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputValidityCheck extends Lambda implements Function0 {
    public static final InputValidityCheck INSTANCE = new InputValidityCheck();

    public InputValidityCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
