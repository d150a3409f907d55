/*
 * Forwards a successful CaptureUpResponse to a two-argument callback as (response, null), the
 * success-side counterpart of CaptureUpErrorHandler.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpSuccessHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpSuccessHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        // A null argument passes the cast but is rejected by the check on the next line, so the
        // callback never receives a null response from here.
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) response;
        Intrinsics.checkNotNullParameter(captureUpResponse, "it");
        Function2<CaptureUpResponse, String, Unit> callbackRef = this.callback;
        // The null second argument is how the callback tells success apart from the (null,
        // message) failure call.
        callbackRef.invoke(captureUpResponse, null);
        return Unit.INSTANCE;
    }
}
