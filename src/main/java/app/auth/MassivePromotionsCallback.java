/*
 * Second stage of CRMPromotionService.loadOffers: it receives the personalized offers or an error,
 * keeps the offers in a new list, and requests the massive promotions of the same page. The
 * massive response goes through TaskChainer to a PromotionOffersCallback that carries that list
 * and the caller's callback, so personalized offers end up ahead of massive ones in the final
 * list.
 */
package app.auth;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MassivePromotionsCallback extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final Integer page;
    public final fa.q_2<List<OfferCRM>, app.crm.CrmRequestState, String, kotlin.Unit> callback;

    public MassivePromotionsCallback(Integer page,
            fa.q_2<? super List<OfferCRM>, ? super app.crm.CrmRequestState, ? super String, kotlin.Unit> callback) {
        super(2);
        this.page = page;
        // The double cast only changes the wildcard generic type; no check happens at runtime.
        this.callback = (fa.q_2<List<OfferCRM>, app.crm.CrmRequestState, String, kotlin.Unit>) (fa.q_2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List list = (List) o;
        String error = (String) o1;
        ArrayList offers = new ArrayList<>();
        // A personalized error is not reported; the chain continues with an empty list, so the
        // caller can still receive massive offers.
        if (error == null && list != null) {
            Collection items = (Collection) list;
            if (!items.isEmpty()) {
                offers.addAll(items);
            }
        }
        Integer page = this.page;
        int pageNumber = page != null ? page.intValue() : 0;
        PromotionOffersCallback promotionCallback = new PromotionOffersCallback(callback, offers);
        CRMModule module = app.crm2.CrmSessionState.getCrmModule();
        String baseURL;
        if (module == null || (baseURL = module.getBaseURL()) == null) {
            baseURL = "";
        }
        String url = baseURL.concat("/retail/promotions");
        Integer limit = 200;
        R9.j_2 limitParam = new R9.j_2<>("limit", limit);
        // Same paging as loadOffers: page 1 gives offset 200 with limit 200, and a null page
        // counts as page 0.
        Integer offset = pageNumber * 200;
        R9.j_2 offsetParam = new R9.j_2<>("offset", offset);
        R9.j_2 typeParam = new R9.j_2<>("promotionType", "massive");
        Boolean valid = Boolean.TRUE;
        List params = S9.n_2.q(new R9.j_2[]{limitParam, offsetParam, typeParam, new R9.j_2<>("valid", valid)});
        CRMModule module1 = app.crm2.CrmSessionState.getCrmModule();
        String token;
        if (module1 == null || (token = module1.getToken()) == null) {
            token = "";
        }
        CRMModule module2 = app.crm2.CrmSessionState.getCrmModule();
        String secret;
        if (module2 == null || (secret = module2.getSecret()) == null) {
            secret = "";
        }
        network.RequestDispatcher.send(
                network.CrmRequests.buildRequest(url, token, secret, null, null, params, 12),
                new TaskChainer(promotionCallback, 0));
        return kotlin.Unit.INSTANCE;
    }
}
