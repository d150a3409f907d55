/*
 * Provides a shared three-argument callback that checks its request, response and result for null
 * and then discards them. CartDragListener passes it to ApiRequestSender.send for the plain URL
 * call on the category-0 path.
 */
package app.cart.handlers;

import kotlin.jvm.functions.Function3;
import http.HttpRequest;
import http.HttpResponse;
import kotlin.Unit;
import results.ApiResult;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class NoOpTripleHandlerDelta extends LambdaBase implements Function3 {
    /**
     * The single shared instance is passed with arity 3 to LambdaBase.
     */
    public static final NoOpTripleHandlerDelta INSTANCE = new NoOpTripleHandlerDelta(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HttpRequest request = (HttpRequest) obj;
        HttpResponse response = (HttpResponse) obj2;
        ApiResult result = (ApiResult) obj3;
        KotlinIntrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        KotlinIntrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        KotlinIntrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleHandlerDelta(int arity) {
        super(arity);
    }
}
