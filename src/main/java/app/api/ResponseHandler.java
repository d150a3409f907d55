/*
 * Three-argument request, response and result handler that splits an ApiResult into a success path
 * and a failure path for one one-argument callback. It registers a ResponseIgnoringHandler for
 * success and a ThrowableCallbackAdapter for failure on every call. The kind field only picks the
 * kind passed to that adapter, and the adapter decides what the callback receives on error. Kinds
 * 0 to 4 pass through unchanged and any other value becomes 5.
 */
package app.api;

import app.handlers.ResultHandlers;
import app.net.HttpRequest;
import app.net.HttpResponse;
import app.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandler extends Lambda implements Function3 {

    /**
     * Forwarded to ThrowableCallbackAdapter; values outside 0 to 4 map to adapter kind 5.
     */
    public final int kind;
    /**
     * The same callback instance serves both the success path and the failure path.
     */
    public final Function1 callback;

    public ResponseHandler(Lambda callback, int kind) {
        super(3);
        this.kind = kind;
        // Throws ClassCastException at construction if the given Lambda does not implement
        // Function1.
        this.callback = (Function1) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        int kind = this.kind;
        // The casts run before the kind switch, so an argument of the wrong type fails for every
        // kind.
        HttpRequest req = (HttpRequest) request;
        HttpResponse res = (HttpResponse) response;
        ApiResult apiResult = (ApiResult) result;
        switch (kind) {
            case 0:
                // Any null argument throws before a handler is registered.
                Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(apiResult, "result");
                Function1 callback;
                callback = this.callback;
                // Both handlers are registered on the same result every time; which of them fires
                // is left to ResultHandlers.
                ResultHandlers.onSuccess(apiResult, new app.api.callbacks.ResponseIgnoringHandler(callback));
                // Adapter kind 0 gives the callback null on failure rather than the error text.
                ResultHandlers.onFailure(apiResult, new ThrowableCallbackAdapter(0, callback));
                return Unit.INSTANCE;
            // Cases 1 to 4 repeat case 0 and differ only in the adapter kind they pass.
            case 1:
                Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(apiResult, "result");
                callback = this.callback;
                ResultHandlers.onSuccess(apiResult, new app.api.callbacks.ResponseIgnoringHandler(callback));
                ResultHandlers.onFailure(apiResult, new ThrowableCallbackAdapter(1, callback));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(apiResult, "result");
                callback = this.callback;
                ResultHandlers.onSuccess(apiResult, new app.api.callbacks.ResponseIgnoringHandler(callback));
                // Adapter kind 2 passes the error's localized message to the callback.
                ResultHandlers.onFailure(apiResult, new ThrowableCallbackAdapter(2, callback));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(apiResult, "result");
                callback = this.callback;
                ResultHandlers.onSuccess(apiResult, new app.api.callbacks.ResponseIgnoringHandler(callback));
                // Adapter kind 3 gives the callback an empty list on failure.
                ResultHandlers.onFailure(apiResult, new ThrowableCallbackAdapter(3, callback));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(apiResult, "result");
                callback = this.callback;
                ResultHandlers.onSuccess(apiResult, new app.api.callbacks.ResponseIgnoringHandler(callback));
                ResultHandlers.onFailure(apiResult, new ThrowableCallbackAdapter(4, callback));
                return Unit.INSTANCE;
            // Any kind other than 0 to 4, including negative values, lands here.
            default:
                Intrinsics.checkNotNullParameter(req, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(res, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(apiResult, "result");
                callback = this.callback;
                ResultHandlers.onSuccess(apiResult, new app.api.callbacks.ResponseIgnoringHandler(callback));
                // 5 falls into the adapter's default branch, which passes the localized message.
                ResultHandlers.onFailure(apiResult, new ThrowableCallbackAdapter(5, callback));
                return Unit.INSTANCE;
        }
    }
}
