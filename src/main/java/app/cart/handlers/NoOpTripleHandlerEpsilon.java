/*
 * Three-argument callback that takes a request, a response and an ApiResult, runs each through
 * checkNotNullParameter, and otherwise ignores them, returning Unit.
 */
package app.cart.handlers;

import kotlin.jvm.functions.Function3;
import http.HttpRequest;
import http.HttpResponse;
import kotlin.Unit;
import results.ApiResult;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class NoOpTripleHandlerEpsilon extends LambdaBase implements Function3 {
    /**
     * Shared instance built with arity 3, matching the three arguments of invoke.
     */
    public static final NoOpTripleHandlerEpsilon INSTANCE = new NoOpTripleHandlerEpsilon(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each cast throws ClassCastException if the caller passes another type.
        HttpRequest request = (HttpRequest) obj;
        HttpResponse response = (HttpResponse) obj2;
        ApiResult result = (ApiResult) obj3;
        KotlinIntrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        KotlinIntrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        KotlinIntrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public NoOpTripleHandlerEpsilon(int arity) {
        super(arity);
    }
}
