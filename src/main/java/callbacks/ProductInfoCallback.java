/*
 * Receives the recommendation results for ProductDetailActivity. Without an error, it sends a
 * request for each returned URL, ignoring the replies, and hands the related and impulse lists to
 * the activity. loadRecommendations then runs in either case.
 */
package callbacks;

import app.callbacks2.NoOpCallback;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import requests.RequestFactory;
import util.ApiRequestSender;

public final class ProductInfoCallback implements Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> {
    public final ProductDetailActivity activity;

    public ProductInfoCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<ImpulseRecommendation> related, List<ImpulseRecommendation> impulse, List<String> urls, String error) {
        if (error == null) {
            // Each request goes through o with CoreApplication.uniqueID, or an empty string when
            // it is null, and "x-user-id"; a null urls list sends nothing.
            if (urls != null) for (String url : urls) ApiRequestSender.send(RequestFactory.create(url).o(CoreApplication.uniqueID == null ? "" : CoreApplication.uniqueID, "x-user-id"), NoOpCallback.INSTANCE);
            activity.setRelatedRecommendations(related);
            activity.setImpulseRecommendations(impulse);
        }
        // On error both setters are skipped, so loadRecommendations runs without this response's
        // lists.
        activity.loadRecommendations();
        return Unit.INSTANCE;
    }
}
