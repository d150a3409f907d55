/*
 * Three-argument handler that null-checks request, response and result, then attaches success and
 * failure handlers to the result according to kind. Kinds 0 and 1 take a one-argument callback and
 * pair SuccessCallbackAdapter with MessageCallbackAdapter of the same kind. The callback therefore
 * receives null on success and the error's localized message on failure. Any other kind takes a
 * Function4 and pairs ScheduleResponseHandler kind 5 with FormBuilderCallback kind 6. Only the
 * result is passed on.
 */
package app.api;

import app.checkout.callbacks.FormBuilderCallback;
import app.util.ResultHandlers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcher extends Lambda implements Function3 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Function callback;

    /**
     * The callback must match kind: a Function1 for kinds 0 and 1, a Function4 otherwise. A
     * mismatch makes the cast in invoke throw ClassCastException.
     */
    public ResultDispatcher(Lambda callback, int kind) {
        super(3);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                g4.a_2 fullResponse = (g4.a_2) third;
                Intrinsics.checkNotNullParameter((Y3.x_2) first, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Y3.A_2) second, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(fullResponse, "result");
                Function1 callback = (Function1) this.callback;
                // Kinds 0 and 1 run identical steps here and differ only in the kind number given
                // to the adapters, which behave the same for 0 and 1.
                ResultHandlers.onSuccess(fullResponse, new SuccessCallbackAdapter(0, callback));
                ResultHandlers.onFailure(fullResponse, new MessageCallbackAdapter(0, callback));

                break;
            case 1:
                g4.a_2 response = (g4.a_2) third;
                Intrinsics.checkNotNullParameter((Y3.x_2) first, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Y3.A_2) second, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(response, "result");
                Function1 callback1 = (Function1) this.callback;
                ResultHandlers.onSuccess(response, new SuccessCallbackAdapter(1, callback1));
                ResultHandlers.onFailure(response, new MessageCallbackAdapter(1, callback1));

                break;

            default:
                g4.a_2 response2 = (g4.a_2) third;
                Intrinsics.checkNotNullParameter((Y3.x_2) first, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Y3.A_2) second, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(response2, "result");
                Function4 callback2 = (Function4) this.callback;
                ResultHandlers.onSuccess(response2, new ScheduleResponseHandler(5, callback2));
                ResultHandlers.onFailure(response2, new FormBuilderCallback(callback2, 6));

                break;
        }

        return Unit.INSTANCE;
    }
}
