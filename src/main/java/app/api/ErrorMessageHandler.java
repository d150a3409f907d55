/*
 * Forwards an API error's localized message to a one-argument string callback.
 */
package app.api;

import app.net.ApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public ErrorMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    public final Object invoke(Object value) {
        ApiError it = (ApiError) value;
        // A null error throws before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<String, Unit> callback = this.callback;
        // The callback gets the message as is, which can be null when the error has no message.
        callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
