/*
 * Zero-argument Kotlin function that always returns null. INSTANCE is a shared instance built with
 * arity 0.
 */
package app.compose.scroll;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullReturnLambda extends Lambda implements Function0 {
    public static final NullReturnLambda INSTANCE = new NullReturnLambda(0);

    public NullReturnLambda(int arity) {
        super(arity);
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        return null;
    }
}
