/*
 * Third stage of the offer chain: on success it asks fetchSkus for the details of the massive
 * promotions, handing the promotions and the collected offers to OfferMergeCallback; on error it
 * calls callback with only the error.
 */
package app.auth;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.ArrayList;
import java.util.List;

public final class PromotionOffersCallback extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final fa.q_2<List<OfferCRM>, app.crm.CrmRequestState, String, kotlin.Unit> callback;
    public final List<OfferCRM> offers;

    public PromotionOffersCallback(fa.q_2 callback, ArrayList offers) {
        super(2);
        this.callback = callback;
        this.offers = offers;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List propzs = (List) o;
        String error = (String) o1;
        fa.q_2<List<OfferCRM>, app.crm.CrmRequestState, String, kotlin.Unit> callback = this.callback;
        if (error == null) {
            // Look up the product details of every offer by its product id
            CRMPromotionService.fetchSkus(
                    propzs != null ? S9.t_2.H((Iterable) propzs, ",", null, null, ProductIdExtractor.INSTANCE, 30) : "",
                    new OfferMergeCallback(propzs, offers, callback));
        } else {
            callback.c(null, null, error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
