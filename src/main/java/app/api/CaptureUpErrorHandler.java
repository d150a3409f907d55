/*
 * Reports a failure object to a (CaptureUpResponse, String) callback as a null response plus the
 * object's localized message.
 */
package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpErrorHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> mapCallback;

    public CaptureUpErrorHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.mapCallback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object throwable) {
        // A wrong type throws ClassCastException at this cast, while null gets through it and is
        // rejected by checkNotNullParameter on the next line.
        Y3.p_2 resObj = (Y3.p_2) throwable;
        Intrinsics.checkNotNullParameter(resObj, "it");
        Function2 function2 = this.mapCallback;
        function2.invoke(null, resObj.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
