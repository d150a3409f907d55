/*
 * Behaves like ErrorMessageForwarder: an ApiError's localized message goes to the callback, and
 * that string may be null when the error carries no message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import http.ApiError;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class ErrorMessageHandler extends LambdaBase implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (ApiError) obj;

        KotlinIntrinsics.checkNotNullParameter(error, "it");
        callback.invoke(error.getLocalizedMessage());

        return Unit.INSTANCE;
    }
}
