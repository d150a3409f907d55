/*
 * Reports a failed market app info request by passing a null list and the error's localized
 * message to the callback. Callers must test the list for null, because unlike the failure mode of
 * CustomerResponseHandler2 this path does not send an empty list.
 */
package app.api.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import http.ApiError;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class MarketListErrorHandler extends LambdaBase implements Function1 {
    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    public MarketListErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (ApiError) obj;

        KotlinIntrinsics.checkNotNullParameter(error, "it");
        String message = error.getLocalizedMessage();

        callback.invoke(null, message);

        return Unit.INSTANCE;
    }
}
