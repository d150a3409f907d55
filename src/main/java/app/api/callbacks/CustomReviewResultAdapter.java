package app.api.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

public final class CustomReviewResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.p_2<CustomReview, String, R9.r_2> callback;

    public CustomReviewResultAdapter(fa.p_2<? super CustomReview, ? super String, R9.r_2> callback) {
        super(3);
        this.callback = (fa.p_2<CustomReview, String, R9.r_2>) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // The response is cast here because the error handler takes it as well as the callback.
        Y3.A_2 response = (Y3.A_2) rawResponse;
        g4.a_2 result = (g4.a_2) rawResult;
        fa.p_2<CustomReview, String, R9.r_2> handler = callback;
        // The success handler gets only the callback.
        K.y0_2.D(result, new CustomReviewSuccessHandler(handler));
        K.y0_2.k(result, new CustomReviewErrorHandler(response, handler));
        return R9.r_2.a;
    }
}
