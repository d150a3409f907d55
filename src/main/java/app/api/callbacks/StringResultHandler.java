/*
 * Null-checks three arguments and routes the third through ResultHandlers to a
 * ResponseIgnoringHandler on success and an ErrorMessageHandler on error. Its callback takes a
 * single string rather than a (value, message) pair.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ResultHandlers;

public final class StringResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> callback;

    public StringResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Y3.x_2 req = (Y3.x_2) request;
        Y3.A_2 resp = (Y3.A_2) response;
        g4.a_2 apiResult = (g4.a_2) result;
        
        Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(resp, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        
        Function1<String, Unit> callbackRef = this.callback;
        
        // Both handlers share the one-argument callback; the success handler is built from the
        // callback alone, with no key or value class.
        ResultHandlers.onSuccess(apiResult, new ResponseIgnoringHandler(callbackRef));
        ResultHandlers.onError(apiResult, new ErrorMessageHandler(callbackRef));
        
        return Unit.INSTANCE;
    }
}
