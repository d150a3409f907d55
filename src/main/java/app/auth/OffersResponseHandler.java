/*
 * Three-argument result handler used by CrmSalesOffersFetcher. It does not otherwise use the
 * request and response arguments. It registers two callbacks on the result through ResultHandlers,
 * one for success and OffersErrorCallback for errors, and both wrap the same caller callback.
 */
package app.auth;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.crm.CrmRequestState;
import app.results.ResultHandlers;

public final class OffersResponseHandler extends ga.l_2 implements fa.q_2 {
    public final fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit> callback;

    public OffersResponseHandler(
            fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> function3) {
        super(3);
        this.callback = (fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit>) (fa.q_2) function3;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Y3.x_2 request = (Y3.x_2) obj;
        Y3.A_2 response = (Y3.A_2) obj2;
        g4.a_2 result = (g4.a_2) obj3;
        ga.k_2.f(request, "<anonymous parameter 0>");
        ga.k_2.f(response, "<anonymous parameter 1>");
        ga.k_2.f(result, "result");
        fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit> callback = this.callback;
        // Success is registered before error; which one runs depends on ResultHandlers and the
        // result.
        ResultHandlers.onSuccess(result, new MercafacilOffersCallback(callback));
        ResultHandlers.onError(result, new OffersErrorCallback(callback));
        return kotlin.Unit.INSTANCE;
    }
}
