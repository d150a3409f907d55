/*
 * Null-checks three arguments and routes the third through ResultHandlers to a ReviewsListHandler
 * on success and a ReviewsErrorHandler on error. Both wrap the same review-list callback, which
 * only those handlers call.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class ReviewListResultHandler extends Lambda implements Function3 {
    public final Function2<List<Review>, String, Unit> callback;

    public ReviewListResultHandler(Function2<? super List<Review>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;

        // Each check throws for a null argument before either handler is attached.
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");

        Function2<List<Review>, String, Unit> callbackRef = this.callback;

        ResultHandlers.onSuccess(apiResult, new ReviewsListHandler(callbackRef));
        ResultHandlers.onError(apiResult, new ReviewsErrorHandler(callbackRef));

        return Unit.INSTANCE;
    }
}
