/*
 * Delivers a CaptureUpResponse to a (CaptureUpResponse, String) callback, with null in the message
 * slot.
 */
package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpResponseHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> mapCallback;

    public CaptureUpResponseHandler(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);
        this.mapCallback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        CaptureUpResponse resObj = (CaptureUpResponse) response;
        Intrinsics.checkNotNullParameter(resObj, "it");
        Function2 function2 = this.mapCallback;
        // Null in the second position marks success; CaptureUpErrorHandler uses the opposite
        // pairing, a null response with a message, so the receiver tells the two paths apart by
        // which argument is null.
        function2.invoke(resObj, null);
        return Unit.INSTANCE;
    }
}
