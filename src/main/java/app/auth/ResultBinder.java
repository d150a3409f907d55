/*
 * A three-argument handler that null-checks the request and response, then attaches success and
 * failure callbacks to the ApiResult. Kind 0 pairs PromotionListParser with CashbackAuthHandler
 * kind 1, which reports a null value on failure. Other kinds pair ResponseParser with
 * CashbackAuthHandler kind 2, which reports an empty list on failure.
 */
package app.auth;

import app.api.parsers.ResponseParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.HttpRequest;
import network.HttpResponse;
import network.result.ApiResult;

import util.ResultHandlers;

public final class ResultBinder extends Lambda implements Function3 {
    public final Function2 callback;
    public final int kind;

    public ResultBinder(Lambda callback, int kind) {
        super(3);
        this.kind = kind;
        // The constructor takes any Lambda but stores it as a Function2. A lambda that is not a
        // Function2 makes this cast throw ClassCastException at construction.
        this.callback = (Function2) callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 onResult = this.callback;
                // Both handlers receive the same callback, which gets either (offers, null) or
                // (null, message).
                ResultHandlers.onSuccess(result, new PromotionListParser(onResult));
                ResultHandlers.onFailure(result, new CashbackAuthHandler(1, onResult));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result2 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result2, "result");
                Function2 onResult2 = this.callback;
                // On failure the callback gets an empty list with the error text, matching a
                // list-shaped success value.
                ResultHandlers.onSuccess(result2, new ResponseParser(onResult2));
                ResultHandlers.onFailure(result2, new CashbackAuthHandler(2, onResult2));
                return Unit.INSTANCE;
        }
    }
}
