/*
 * Three-argument handler that receives a request, a response and a result, null-checks all three,
 * and routes the result to a success handler and a failure handler that share one callback.
 * Variant 0 wires DiscountResponseHandler for success and UsersResponseHandler variant 0 for
 * failure, which passes null and the error message. Any other variant wires a SuccessRelay built
 * with "id" for success and UsersResponseHandler variant 2 for failure, which passes Integer 0 and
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

public final class DiscountResultBinder extends Lambda implements Function3 {
    // Selects which handler body runs.
    public final int variant;
    public final Function2 callback;

    /**
     * The callback arrives as a general kotlin.Function and is cast to Function2 at once, so a
     * callback of another arity fails here with ClassCastException.
     */
    public DiscountResultBinder(kotlin.Function callback, int variant) {
        super(3);
        this.variant = variant;
        this.callback = (Function2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // A null argument passes these casts and is caught by the checks below. Only the result
        // affects which handlers are used.
        Request request = (Request) o;
        Y3.A_2 response = (Y3.A_2) o1;
        g4.a_2 result = (g4.a_2) o2;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 callback = this.callback;
                ResultHandlers.onSuccess(result, new DiscountResponseHandler(callback));
                ResultHandlers.onFailure(result, new UsersResponseHandler(0, callback));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 callback = this.callback;
                ResultHandlers.onSuccess(result, new app.api.callbacks.SuccessRelay(callback, "id", null));
                ResultHandlers.onFailure(result, new UsersResponseHandler(2, callback));
                return Unit.INSTANCE;
            }
        }
    }
}
