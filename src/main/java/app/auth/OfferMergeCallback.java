/*
 * Last stage of the offer chain: given the SKU details from fetchSkus, it attaches each detail to
 * its promotion, drops promotions without a positive price, wraps the rest as OfferCRM and appends
 * them to the offers collected earlier before calling callback once. On an error it calls callback
 * with only the error, and the collected offers are not delivered.
 */
package app.auth;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OfferMergeCallback extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final List<OfferCRMPropz> propzs;
    public final List<OfferCRM> offers;
    public final fa.q_2<List<OfferCRM>, app.crm.CrmRequestState, String, kotlin.Unit> callback;

    public OfferMergeCallback(List<OfferCRMPropz> propzs, List<OfferCRM> offers,
            fa.q_2<? super List<OfferCRM>, ? super app.crm.CrmRequestState, ? super String, kotlin.Unit> callback) {
        super(2);
        this.propzs = propzs;
        this.offers = offers;
        this.callback = (fa.q_2<List<OfferCRM>, app.crm.CrmRequestState, String, kotlin.Unit>) (fa.q_2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List details = (List) o;
        String error = (String) o1;
        fa.q_2<List<OfferCRM>, app.crm.CrmRequestState, String, kotlin.Unit> callback = this.callback;
        if (error == null) {
            List<OfferCRMPropz> propzs = this.propzs;
            ArrayList mapped;
            if (propzs != null) {
                Iterable<OfferCRMPropz> iterable = (Iterable) propzs;
                mapped = new ArrayList<>(S9.o_2.u(iterable));
                // Each OfferCRMPropz is changed in place through setDetails, so the objects inside
                // propzs are altered too.
                for (OfferCRMPropz propz : iterable) {
                    // Attach the product details whose SKU matches the offer's product
                    ProductDetailsPropz detail = null;
                    if (details != null) {
                        for (Object candidate : (Iterable) details) {
                            if (ga.k_2.a(((ProductDetailsPropz) candidate).getSkuId(), propz.getProductId())) {
                                detail = (ProductDetailsPropz) candidate;
                                break;
                            }
                        }
                    }
                    // When no detail matches, null is stored, replacing any details set earlier.
                    propz.setDetails(detail);
                    mapped.add(propz);
                }
            } else {
                mapped = null;
            }
            Collection collection;
            if (mapped != null) {
                ArrayList priced = new ArrayList<>();
                for (Object item : mapped) {
                    OfferProduct product = ((OfferCRMPropz) item).getOfferProduct1();
                    // A missing offer product counts as price 0.0; only prices above 0.001 are
                    // kept, so 0.0 and 0.0005 are dropped while 0.01 stays.
                    if ((product != null ? product.getFinalPrice() : 0.0) > 0.001) {
                        priced.add(item);
                    }
                }
                ArrayList converted = new ArrayList<>(S9.o_2.u(priced));
                collection = converted;
                for (OfferCRMPropz propz : (ArrayList<OfferCRMPropz>) priced) {
                    converted.add(new OfferCRM(propz, false));
                }
            } else {
                collection = null;
            }
            // Null propzs fall back to S9.v_2.a, so addAll still gets a collection.
            Collection newOffers = collection == null ? S9.v_2.a : collection;
            List<OfferCRM> offers = this.offers;
            // The list from MassivePromotionsCallback is extended in place and passed on, so it
            // keeps the personalized offers first.
            offers.addAll(newOffers);
            // The middle argument, the CrmRequestState, is null on both success and error.
            callback.c(offers, null, null);
        } else {
            callback.c(null, null, error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
