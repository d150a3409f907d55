/*
 * Converts a FuelError into its localized message and passes that string to a one-argument
 * callback. Only the message goes onward; the error object is dropped, so the callback cannot tell
 * error kinds apart.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler3 extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandler3(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
