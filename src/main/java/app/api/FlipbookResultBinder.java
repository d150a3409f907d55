/*
 * Receives a request, a response and a result, null-checks all three, and splits the result
 * between a success handler and a failure handler that share one callback. Variant 0 pairs
 * UsersResponseHandler variant 1, which gathers the name field of each entry in a users array,
 * with UnitResultHandler variant 0, which sends an empty list and the message. Other variants pair
 * a SuccessRelay built with two null extras with UnitResultHandler variant 1, which sends null and
 * the message.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import results.ResultHandlers;

public final class FlipbookResultBinder extends Lambda implements Function3 {
    // Selects which handler body runs.
    public final int variant;
    public final Function2 callback;

    /**
     * The general kotlin.Function is cast to Function2 in the constructor, so a callback of
     * another arity is rejected when the binder is built.
     */
    public FlipbookResultBinder(kotlin.Function callback, int variant) {
        super(3);
        this.variant = variant;
        this.callback = (Function2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Request request = (Request) o;
        Y3.A_2 response = (Y3.A_2) o1;
        g4.a_2 result = (g4.a_2) o2;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Both handlers get the same callback, so success and failure report to the same
                // receiver.
                Function2 callback = this.callback;
                ResultHandlers.onSuccess(result, new UsersResponseHandler(1, callback));
                ResultHandlers.onFailure(result, new UnitResultHandler(0, callback));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 callback = this.callback;
                ResultHandlers.onSuccess(result, new app.api.callbacks.SuccessRelay(callback, null, null));
                ResultHandlers.onFailure(result, new UnitResultHandler(1, callback));
                return Unit.INSTANCE;
            }
        }
    }
}
