/*
 * On a successful API response, signals success to a one-argument callback by passing null; the
 * response itself is not read.
 */
package app.api;

import app.json.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallback extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public SuccessCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    public final Object invoke(Object value) {
        // A null response throws here, so the callback fires only for an actual response.
        Intrinsics.checkNotNullParameter((ApiResponse) value, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
