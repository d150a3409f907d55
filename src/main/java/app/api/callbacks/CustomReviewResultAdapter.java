/*
 * Hands a three-argument result callback's outcome to a caller's handler of a CustomReview and a
 * String. Besides the result, c casts its second argument to Y3.A_2 and gives that response, with
 * the handler, to the CustomReviewErrorHandler passed to K.y0_2.k; K.y0_2.D gets a
 * CustomReviewCallback.
 */
package app.api.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

public final class CustomReviewResultAdapter extends ga.l_2 implements fa.q_2 {
    public final kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit> callback;

    public CustomReviewResultAdapter(kotlin.jvm.functions.Function2<? super CustomReview, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        Y3.A_2 response = (Y3.A_2) rawResponse;
        g4.a_2 result = (g4.a_2) rawResult;
        kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit> handler = callback;
        K.y0_2.D(result, new app.api.CustomReviewCallback(handler));
        K.y0_2.k(result, new CustomReviewErrorHandler(response, handler));
        return kotlin.Unit.INSTANCE;
    }
}
