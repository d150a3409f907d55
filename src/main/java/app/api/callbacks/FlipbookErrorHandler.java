/*
 * Reports a failure to a flipbook callback as (null, localized message). FlipbookResultHandler
 * pairs it with FlipbookResponseHandler around the same callback.
 */
package app.api.callbacks;

import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookErrorHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object error) {
        Y3.p_2 apiError = (Y3.p_2) error;
        // A null argument throws here, before any callback call.
        Intrinsics.checkNotNullParameter(apiError, "it");
        Function2<Flipbook, String, Unit> callbackRef = this.callback;
        String localizedMessage = apiError.getLocalizedMessage();
        callbackRef.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
