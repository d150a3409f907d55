/*
 * Forwards the localized message of a failure object to a two-argument callback as (null,
 * message); the first slot is always null.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler2 extends Lambda implements Function1 {

    public final Function2 callback;
    /**
     * The two branches below do exactly the same work, so every value of kind, 0 or otherwise,
     * gives the same result.
     */
    public final int kind;

    public ErrorMessageHandler2(int i, Function2 function2) {
        super(1);
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast precedes the null check, so a wrong type throws ClassCastException and
                // null is caught by checkNotNullParameter.
                Y3.p_2 apiError = (Y3.p_2) obj;
                Intrinsics.checkNotNullParameter(apiError, "it");
                this.callback.invoke(null, apiError.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                Y3.p_2 apiError2 = (Y3.p_2) obj;
                Intrinsics.checkNotNullParameter(apiError2, "it");
                this.callback.invoke(null, apiError2.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
