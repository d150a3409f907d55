/*
 * Turns a failed request's Y3.p_2 error into a coroutine and passes it to ra.g_2.b. The coroutine
 * and the callback shape depend on kind. Kind 0 expects a Function5 callback and builds
 * CreateOrderCoroutine. Any other kind expects a Function4 and builds ErrorDeliveryCoroutine. Both
 * paths capture the error, its localized message and the response, then return Unit without
 * waiting for the coroutine.
 */
package app.api;

import app.api.callbacks.ErrorDeliveryCoroutine;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiErrorDispatcher extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * Stored untyped and cast in invoke according to kind. A callback of the wrong arity for its
     * kind fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Function callback;
    public final Y3.A_2 response;

    public ApiErrorDispatcher(Function callback, Y3.A_2 response, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // A value that is not a Y3.p_2 fails the cast here, before any coroutine exists.
                Y3.p_2 error = (Y3.p_2) value;
                Intrinsics.checkNotNullParameter(error, "it");
                String message = error.getLocalizedMessage();
                ra.g_2.b(
                        ra.j0_2.a,
                        ra.W_2.a,
                        null,
                        new CreateOrderCoroutine(error, message,
                                (Function5) this.callback,
                                this.response,
                                null
                        ),
                        2
                );
                return Unit.INSTANCE;
            }
            default: {
                Y3.p_2 error = (Y3.p_2) value;
                Intrinsics.checkNotNullParameter(error, "it");
                String message = error.getLocalizedMessage();
                ra.g_2.b(
                        ra.j0_2.a,
                        ra.W_2.a,
                        null,
                        new ErrorDeliveryCoroutine(error, message,
                                (Function4) this.callback,
                                this.response,
                                null),
                        2
                );
                return Unit.INSTANCE;
            }
        }
    }
}
