/*
 * Reports a failed flipbook request to a two-argument callback as (null, localized message), so
 * the Flipbook slot is empty whenever an error is given. It takes the FuelError as its only
 * argument and returns Unit.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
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
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        Intrinsics.checkNotNullParameter(error, "it");
        String localizedMessage = error.getLocalizedMessage();
        this.callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
