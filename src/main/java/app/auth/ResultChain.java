/*
 * A three-argument handler that null-checks the request and response, then attaches a
 * ResponseRouter for success and an ErrorRouter for failure to the ApiResult. Kind chooses the
 * pair, and the failure value has the same shape as the success value. Kind 0 gives a balance or
 * Double zero, kind 1 a names list or an empty list, and other kinds a SearchResponse or an empty
 * one. CashbackAuthHandler uses kind 0 for its balance query.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.HttpRequest;
import network.HttpResponse;
import network.result.ApiResult;

import util.ResultHandlers;

public final class ResultChain extends Lambda implements Function3 {
    public final Function2 callback;
    public final int kind;

    public ResultChain(int kind, Function2 callback) {
        super(3);
        this.kind = kind;
        this.callback = callback;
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
                // ResponseRouter kind 0 reports the balance. ErrorRouter kind 0 reports Double
                // zero with the message.
                ResultHandlers.onSuccess(result, new ResponseRouter(0, onResult));
                ResultHandlers.onFailure(result, new ErrorRouter(0, onResult));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result2 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result2, "result");
                Function2 onResult2 = this.callback;
                // ResponseRouter kind 4 reads the names from the users array. ErrorRouter kind 1
                // reports an empty list.
                ResultHandlers.onSuccess(result2, new ResponseRouter(4, onResult2));
                ResultHandlers.onFailure(result2, new ErrorRouter(1, onResult2));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result3 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result3, "result");
                Function2 onResult3 = this.callback;
                // ResponseRouter kind 5 falls to its default branch and passes the SearchResponse
                // through. ErrorRouter kind 2 reports an empty SearchResponse.
                ResultHandlers.onSuccess(result3, new ResponseRouter(5, onResult3));
                ResultHandlers.onFailure(result3, new ErrorRouter(2, onResult3));
                return Unit.INSTANCE;
        }
    }
}
