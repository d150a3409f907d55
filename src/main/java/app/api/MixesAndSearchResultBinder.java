/*
 * Takes a request, a response and a result, null-checks each, and gives the result one success
 * handler and one failure handler, both holding the same callback. Variant 0 pairs
 * MixesResponseHandler2 with ErrorResultHandler 0, variant 1 pairs SearchResponseCallback with
 * ErrorResultHandler 1, and any other variant pairs FlipbookListParser with ErrorResultHandler 2.
 * A failure therefore reports, in that order, an empty list, a SearchResponse holding an empty
 * list, or null, each with the error message.
 */
package app.api;

import app.api.callbacks.FlipbookListParser;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import results.ResultHandlers;

public final class MixesAndSearchResultBinder extends Lambda implements Function3 {
    // Selects which handler body runs.
    public final int variant;
    public final Function2 callback;

    /**
     * kotlin.Function is cast to Function2 here, so a callback of another arity throws
     * ClassCastException at construction.
     */
    public MixesAndSearchResultBinder(kotlin.Function callback, int variant) {
        super(3);
        this.variant = variant;
        this.callback = (Function2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // A null argument passes these casts and is rejected by the checkNotNullParameter calls
        // below. An argument of the wrong type fails here with ClassCastException.
        Request request = (Request) o;
        Y3.A_2 response = (Y3.A_2) o1;
        g4.a_2 result = (g4.a_2) o2;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 callback = this.callback;
                ResultHandlers.onSuccess(result, new MixesResponseHandler2(callback));
                ResultHandlers.onFailure(result, new ErrorResultHandler(0, callback));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 callback = this.callback;
                ResultHandlers.onSuccess(result, new SearchResponseCallback(callback));
                ResultHandlers.onFailure(result, new ErrorResultHandler(1, callback));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function2 callback = this.callback;
                ResultHandlers.onSuccess(result, new FlipbookListParser(callback));
                ResultHandlers.onFailure(result, new ErrorResultHandler(2, callback));
                return Unit.INSTANCE;
            }
        }
    }
}
