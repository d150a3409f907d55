/*
 * Builds and sends CRM retail requests: SKU lookups, the loyalty-program state of a customer, and
 * paged offer lists. Each request reads base URL, token and secret afresh from
 * app.crm2.CrmSessionState, so it reflects the session at call time, and falls back to empty
 * strings when the module or a field is null. loadOffers starts a chain that continues through
 * MassivePromotionsCallback, PromotionOffersCallback, fetchSkus and OfferMergeCallback, and its
 * result reaches the caller's callback only at the end of that chain.
 */
package app.auth;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CRMPromotionService implements app.crm.CrmProvider {
    /**
     * Holds no state of its own; it can be shared because every request reads its settings from
     * CrmSessionState.
     */
    public static final CRMPromotionService INSTANCE = new CRMPromotionService();

    /**
     * Sends skuIds as the single skuId parameter to /retail/skus and hands callback to
     * RequestChain for the response; PromotionOffersCallback passes product ids joined with commas
     * here.
     */
    public static final void fetchSkus(String skuIds, kotlin.jvm.functions.Function2 callback) {
        CRMModule module = app.crm2.CrmSessionState.getCrmModule();
        String baseURL;
        if (module == null || (baseURL = module.getBaseURL()) == null) {
            baseURL = "";
        }
        String url = baseURL.concat("/retail/skus");
        List params = I0.p_2.h(new R9.j_2<>("skuId", skuIds));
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
                new RequestChain(callback, 0));
    }

    /**
     * Posts a JSON body with customerId and, when phone is non-empty, mobilePhone to the
     * loyalty-program-state endpoint; LoyaltyStateHandler then gives the result to CustomerParser
     * and ErrorMessageForwarder, both wrapping callback.
     */
    public static void fetchLoyaltyProgramState(String clientCPF, String phone, kotlin.jvm.functions.Function2 callback) {
        ga.k_2.f(clientCPF, "clientCPF");
        CRMModule module = app.crm2.CrmSessionState.getCrmModule();
        String baseURL;
        if (module == null || (baseURL = module.getBaseURL()) == null) {
            baseURL = "";
        }
        String url = baseURL.concat("/retail/pos/loyalty-program-state/v1");
        Map map = S9.C_2.r(new R9.j_2<>("customerId", clientCPF));
        // A null or empty phone leaves mobilePhone out of the body entirely.
        if (phone != null && phone.length() > 0) {
            // The phone is sent with the Brazilian country code
            map.put("mobilePhone", !pa.m_2.v(phone, "+55", false) ? "+55".concat(phone) : phone);
        }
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
        // The map becomes the request body; unlike the other requests here, this one uses
        // Y3.v_2.POST with a body and no parameter list.
        String body = new JSONObject(S9.C_2.u(map)).toString();
        // Three-argument handler for request, response and result; only result is used, handed to
        // K.y0_2.D with the parsing callback and to K.y0_2.k with the error callback, both
        // wrapping the same caller callback.
        final class LoyaltyStateHandler extends ga.l_2 implements fa.q_2 {
            public LoyaltyStateHandler() {
                super(3);
            }

            @Override
            public final Object c(Object o1, Object o2, Object o3) {
                Y3.x_2 request = (Y3.x_2) o1;
                Y3.A_2 response = (Y3.A_2) o2;
                g4.a_2 result = (g4.a_2) o3;
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> handler;
                K.y0_2.D(result, new CustomerParser(handler = callback));
                K.y0_2.k(result, new ErrorMessageForwarder(handler));
                return kotlin.Unit.INSTANCE;
            }
        }
        network.RequestDispatcher.send(
                network.CrmRequests.buildRequest(url, token, secret, Y3.v_2.POST, body, null, 16),
                new LoyaltyStateHandler());
    }

    /**
     * Fetches one page of personalized offers for customerId; the massive promotions of the same
     * page and their SKU details are gathered afterwards by the callbacks built here. A null
     * customerId becomes an empty path segment and a null page means page 0.
     */
    @Override
    public final void loadOffers(String customerId, Integer page,
            fa.q_2<? super List<OfferCRM>, ? super app.crm.CrmRequestState, ? super String, kotlin.Unit> callback) {
        if (customerId == null) {
            customerId = "";
        }
        int pageNumber = page != null ? page.intValue() : 0;
        // Personalized offers are fetched first; the massive ones follow in MassivePromotionsCallback
        MassivePromotionsCallback massiveCallback = new MassivePromotionsCallback(page, callback);
        // ProductIdJoiner wraps massiveCallback and ResultBinder wraps the joiner, so the response
        // handler of the request below owns the rest of the chain.
        ProductIdJoiner adapter = new ProductIdJoiner(massiveCallback, 0);
        CRMModule module = app.crm2.CrmSessionState.getCrmModule();
        String baseURL;
        if (module == null || (baseURL = module.getBaseURL()) == null) {
            baseURL = "";
        }
        String url = baseURL + "/retail/user-promotions/" + customerId;
        // Pages hold 200 offers and the offset is page times 200, e.g. page 2 asks for offers 400
        // to 599; MassivePromotionsCallback repeats the same arithmetic for the massive request.
        Integer limit = 200;
        R9.j_2 limitParam = new R9.j_2<>("limit", limit);
        Integer offset = pageNumber * 200;
        R9.j_2 offsetParam = new R9.j_2<>("offset", offset);
        R9.j_2 typeParam = new R9.j_2<>("promotionType", "personalized");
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
                new ResultBinder(adapter, 0));
    }

    /**
     * Reports the CrmProvider default rather than any setting of this class.
     */
    @Override
    public final boolean isEnabled() {
        return app.crm.CrmProvider.Defaults.isEnabled();
    }
}
