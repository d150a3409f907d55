/*
 * Null-checks three arguments and routes the third through ResultHandlers, giving onSuccess a
 * FlipbookResponseHandler and onError a FlipbookErrorHandler. Both wrap the same flipbook
 * callback, so those two handlers, not this class, make the (flipbook, message) call.
 */
package app.api.callbacks;

import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class FlipbookResultHandler extends Lambda implements Function3 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResultHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;
        
        // Each check throws before any handler is attached if its argument is null; the first two
        // arguments are read only for these checks.
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        
        Function2<Flipbook, String, Unit> callbackRef = this.callback;
        
        ResultHandlers.onSuccess(apiResult, new app.api.FlipbookResponseHandler(callbackRef));
        ResultHandlers.onError(apiResult, new FlipbookErrorHandler(callbackRef));
        
        return Unit.INSTANCE;
    }
}
