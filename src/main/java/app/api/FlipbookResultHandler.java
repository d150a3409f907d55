/*
 * Three-argument result handler for a single-flipbook request. It only null-checks the request and
 * response. On the result it registers FlipbookResponseHandler through ResultHandlers.onSuccess
 * and FlipbookErrorHandler through ResultHandlers.onFailure, and both share the same two-argument
 * callback.
 */
package app.api;

import com.caltanor.core.flipbooks.models.Flipbook;

import app.util.ResultHandlers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookResultHandler extends Lambda implements Function3 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResultHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Y3.x_2 request = (Y3.x_2) first;
        Y3.A_2 response = (Y3.A_2) second;
        g4.a_2 result = (g4.a_2) third;
        // Any null argument throws here, before either handler is registered.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultHandlers.onSuccess(result, new FlipbookResponseHandler(callback));
        ResultHandlers.onFailure(result, new FlipbookErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
