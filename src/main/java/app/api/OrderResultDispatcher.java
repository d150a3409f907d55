/*
 * Three-argument handler that registers success and failure handlers on a request result, chosen
 * by kind. Kind 0 serves order creation: it needs a Function5 callback plus the response object
 * and wires CreateOrderResultHandler and ApiErrorDispatcher kind 0 around them. Any other kind
 * needs a Function2 and wires a SuccessRelay for the "items" field as Product objects, plus
 * ProductCartHandler kind 4. In both branches the request is only null-checked.
 */
package app.api;

import app.checkout.ProductCartHandler;
import app.util.ResultHandlers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderResultDispatcher extends Lambda implements Function3 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Function callback;

    public OrderResultDispatcher(kotlin.Function callback, int kind) {
        super(3);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                g4.a_2 result = (g4.a_2) third;
                Y3.x_2 request = (Y3.x_2) first;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Y3.A_2 response = (Y3.A_2) second;
                // Unlike the other branch, the response is kept and passed on, because both order
                // handlers report response.b to the callback.
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(result, "result");
                // A callback that is not a Function5 fails this cast with ClassCastException
                // before any handler is registered.
                Function5 callback = (Function5) this.callback;

                ResultHandlers.onSuccess(result, new CreateOrderResultHandler(callback, response));
                ResultHandlers.onFailure(result, new ApiErrorDispatcher(callback, response, 0));
                break;
            default:
                g4.a_2 result2 = (g4.a_2) third;
                Intrinsics.checkNotNullParameter((Y3.x_2) first, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Y3.A_2) second, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result2, "result");
                // Same rule for the other kinds: the callback must be a Function2.
                Function2 callback2 = (Function2) this.callback;
                ResultHandlers.onSuccess(result2, new app.api.callbacks.SuccessRelay(callback2, "items", com.caltanor.core.products.model.Product.class));
                ResultHandlers.onFailure(result2, new ProductCartHandler(callback2, 4));
                break;
        }

        return Unit.INSTANCE;
    }
}
