/*
 * Reports a failed market request by passing a null market and the error's localized message to
 * the callback. It is the counterpart of MarketHandler, which sends the market with a null
 * message.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import http.ApiError;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class MarketErrorHandler extends LambdaBase implements Function1 {
    public final Function2<Market, String, Unit> callback;

    public MarketErrorHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (ApiError) obj;

        KotlinIntrinsics.checkNotNullParameter(error, "it");
        // Can be null when the error carries no message.
        String message = error.getLocalizedMessage();

        callback.invoke(null, message);

        return Unit.INSTANCE;
    }
}
