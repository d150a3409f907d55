/*
 * A three-argument handler for (request, response, result). It only null-checks the request and
 * response, then attaches a success and a failure callback to the ApiResult through
 * ResultHandlers. Kind chooses the pair: ProductDetailsParser for kind 0 and the chat_id reader
 * for kind 1. ObjectParser serves kind 2 and PayloadParser kind 3, each with a matching
 * ErrorRouter2 failure branch. Other kinds use TriggerDispatcher on both sides. Both handlers of a
 * pair share the one caller callback held in factory.
 */
package app.auth;

import app.api.parsers.ObjectParser;
import app.api.parsers.PayloadParser;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.HttpRequest;
import network.HttpResponse;
import network.result.ApiResult;

import util.ResultHandlers;

public final class RequestChain extends Lambda implements Function3 {
    /**
     * The caller's callback. Kinds 0 to 3 cast it to Function2 and other kinds to Function1, so a
     * mismatched kind fails with ClassCastException.
     */
    public final Function factory;
    public final int kind;

    public RequestChain(Function factory, int kind) {
        super(3);
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // The request and response are not used past these checks; only the result drives
                // the callbacks.
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 onResult = (Function2) this.factory;
                // Success yields (list of product details, null), and failure yields (null, error
                // message) through ErrorRouter2 kind 0.
                ResultHandlers.onSuccess(result, new ProductDetailsParser(onResult));
                ResultHandlers.onFailure(result, new ErrorRouter2(0, onResult));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result2 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result2, "result");
                Function2 onResult2 = (Function2) this.factory;
                // Success reports the chat_id integer and failure reports a null id with the
                // message; the callback receives one of the two.
                ResultHandlers.onSuccess(result2, new ErrorRouter2(1, onResult2));
                ResultHandlers.onFailure(result2, new ErrorRouter2(2, onResult2));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result3 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result3, "result");
                Function2 onResult3 = (Function2) this.factory;
                // On failure ErrorRouter2 kind 3 reports (null, message); success handling belongs
                // to ObjectParser.
                ResultHandlers.onSuccess(result3, new ObjectParser(onResult3));
                ResultHandlers.onFailure(result3, new ErrorRouter2(3, onResult3));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result4 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result4, "result");
                Function2 onResult4 = (Function2) this.factory;
                // On failure ErrorRouter2 kind 4 reports (null, message); success handling belongs
                // to PayloadParser.
                ResultHandlers.onSuccess(result4, new PayloadParser(onResult4));
                ResultHandlers.onFailure(result4, new ErrorRouter2(4, onResult4));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((HttpRequest) p1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((HttpResponse) p2, "<anonymous parameter 1>");
                ApiResult result5 = (ApiResult) p3;
                Intrinsics.checkNotNullParameter(result5, "result");
                Function1 onDone = (Function1) this.factory;
                // Wraps the Function1 in a method reference, so TriggerDispatcher receives a new
                // function object that delegates to it.
                Function1 done = onDone::invoke;
                // TriggerDispatcher kind 2 handles success and kind 0 handles failure, and both
                // share the same wrapper.
                ResultHandlers.onSuccess(result5, new TriggerDispatcher(2, done));
                ResultHandlers.onFailure(result5, new TriggerDispatcher(0, done));
                return Unit.INSTANCE;
        }
    }
}
