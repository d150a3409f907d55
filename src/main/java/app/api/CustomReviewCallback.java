package app.api;

import com.caltanor.core.model.customreviews.CustomReview;

import app.responses.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class for processing a custom review response
 *
 * @see CustomReview
 */
public final class CustomReviewCallback extends Lambda<Unit> implements Function1<ApiResponse, Unit> {

    /** Callback function */
    public final Function2<CustomReview, String, Unit> callback;


    /**
     * Callback for processing a custom review response
     *
     * @param callback Callback function
     */
    public CustomReviewCallback(Function2<? super CustomReview, ? super String, Unit> callback) {
        // Arity 1 matches the single response argument.
        super(1);
        this.callback = (Function2<CustomReview, String, Unit>)callback;
    }


    /**
     * Fetches a {@link CustomReview} from a {@link ApiResponse} and calls {@link #callback}
     *
     * @param it Api response
     * @return Unit
     */
    @Override
    public Unit invoke(ApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The review is passed exactly as fromJson returns it, with no null check here. On this
        // success path the message argument is always null.
        CustomReview review = CustomReview.Companion.fromJson(it.getJson());
        callback.invoke(review, null);
        return Unit.INSTANCE;
    }
}
