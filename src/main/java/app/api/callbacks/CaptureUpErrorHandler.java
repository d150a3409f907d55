/*
 * Turns a single failure argument into a call on a two-argument callback. It is the error-side
 * counterpart of CaptureUpSuccessHandler, which fills the other slot of the same callback shape.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpErrorHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpErrorHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object error) {
        // A wrong type fails at the cast, and a null argument is rejected by the check that
        // follows, before the callback is reached.
        Y3.p_2 apiError = (Y3.p_2) error;
        Intrinsics.checkNotNullParameter(apiError, "it");
        Function2<CaptureUpResponse, String, Unit> callbackRef = this.callback;
        String localizedMessage = apiError.getLocalizedMessage();
        // The response slot is null on this path, so the callback sees failure as (null, message).
        callbackRef.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
