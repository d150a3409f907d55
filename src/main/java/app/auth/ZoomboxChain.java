/*
 * A three-argument handler that null-checks the request and response, then attaches success and
 * failure callbacks to the ApiResult according to kind. Kind 0 pairs ZoomboxOptionsParser with
 * JsonResponseHandler kind 1. Kinds 1 and 2 pair ResultParser and DataRouter with
 * JsonResponseHandler kinds 3 and 4. Other kinds treat the stored lambda as a three-argument
 * callback and use FormCallback and CartActionFunction. Kind 0 and the default kind register the
 * failure handler first, while kinds 1 and 2 register success first.
 */
package app.auth;

import app.api.ResultParser;
import app.api.parsers.DataRouter;
import app.callbacks.FormCallback;
import app.cart.handlers.CartActionFunction;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.HttpRequest;
import network.HttpResponse;
import network.result.ApiResult;

import util.ResultHandlers;

public final class ZoomboxChain extends Lambda implements Function3 {
    /**
     * Cast to Function2 for kinds 0 to 2 and to Function3 otherwise; a lambda of the wrong arity
     * fails the cast with ClassCastException.
     */
    public final Function factory;
    public final int kind;

    public ZoomboxChain(Lambda lambda, int kind) {
        super(3);
        this.kind = kind;
        this.factory = lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 onResult = (Function2) this.factory;
                // The method reference gives JsonResponseHandler a new function object that
                // delegates to onResult. ZoomboxOptionsParser receives onResult itself.
                ResultHandlers.onFailure(result, new JsonResponseHandler(1, onResult::invoke));
                ResultHandlers.onSuccess(result, new ZoomboxOptionsParser(onResult));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result2 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result2, "result");
                Function2 onResult2 = (Function2) this.factory;
                ResultHandlers.onSuccess(result2, new ResultParser(onResult2));
                ResultHandlers.onFailure(result2, new JsonResponseHandler(3, onResult2::invoke));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result3 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result3, "result");
                Function2 onResult3 = (Function2) this.factory;
                // DataRouter is built with kind 1 and the same callback that the failure handler
                // reaches.
                ResultHandlers.onSuccess(result3, new DataRouter(1, onResult3));
                ResultHandlers.onFailure(result3, new JsonResponseHandler(4, onResult3::invoke));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result4 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result4, "result");
                Function3 onDone = (Function3) this.factory;
                // Both handlers share onDone: FormCallback kind 2 handles failure and
                // CartActionFunction kind 1 handles success.
                ResultHandlers.onFailure(result4, new FormCallback(onDone, 2));
                ResultHandlers.onSuccess(result4, new CartActionFunction(onDone, 1));
                return Unit.INSTANCE;
        }
    }
}
