/*
 * Builds a sales-offers request for one customer from the current CRM module's V1 URL and token,
 * then sends it with OffersResponseHandler. That handler then calls back with the offers or an
 * error message. The CRM module is read from CrmSessionState twice, once for the URL and once for
 * the token.
 */
package app.auth;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.crm.CrmRequestState;
import app.crm.CrmProvider;
import app.crm2.CrmSessionState;
import app.network.ApiRequestSender;
import network.DateUtils;
import text.MessageBuilder;

public final class CrmSalesOffersFetcher implements CrmProvider {
    public static final CrmSalesOffersFetcher instance = new CrmSalesOffersFetcher();

    @Override
    public final void loadOffers(String customerId, Integer limit,
            fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> callback) {
        CRMModule crm = CrmSessionState.getCrmModule();
        // With no module or no URL, the base stays the empty string passed to concat.
        String baseUrl = "";
        if (crm != null) {
            String url = crm.getMercafacilV1Url();
            if (url != null) {
                baseUrl = url;
            }
        }

        String endpoint = MessageBuilder.concat(baseUrl, "/user-sales/", customerId);
        CRMModule crmModule = CrmSessionState.getCrmModule();
        // When no module is set, a null token is passed on as it is.
        String token = crmModule != null ? crmModule.getToken() : null;

        // The caller's callback is wrapped in OffersResponseHandler, so the result comes through
        // that handler and not from this method.
        ApiRequestSender.send(DateUtils.buildRequest(14, null, endpoint, token, null),
                new OffersResponseHandler(callback));
    }

    @Override
    public final boolean isEnabled() {
        return CrmProvider.Defaults.isEnabled();
    }
}
