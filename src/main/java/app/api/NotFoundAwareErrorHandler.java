package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for a custom review request. It reads the status code from the response captured
 * at construction, not from the error itself.
 */
public final class NotFoundAwareErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    /** Http request response */
    public final Response response;

    /** Callback function */
    public final Function2<CustomReview, String, Unit> callback;


    /**
     * Callback for processing an error from a custom review request
     * Also handles the case when the review is not found (not the same as an error)
     *
     * @param response HTTP response
     * @param callback Result callback
     */
    public NotFoundAwareErrorHandler(Response response, Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        // Must be the response of the same request whose error arrives in invoke, since its status
        // decides between "not found" and a real error.
        this.response = response;
        this.callback = (Function2<CustomReview, String, Unit>)callback;
    }


    /**
     * Processes an API Error or calls the {@link #callback} with null if no custom review was found
     *
     * @param it Api error
     * @return Unit
     */
    @Override
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the error is a 404, no error string is needed (it is not an error as no review was found, but the call was indeed successful)
        if (response.getStatusCode() == 404) {
            callback.invoke(null, null);
        } else callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
