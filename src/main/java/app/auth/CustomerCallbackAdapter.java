/*
 * Adapts a one-argument customer callback to a three-argument offers callback: each customer
 * object is passed in the middle slot, with null before and after it. CrmRepository.loadOffers
 * uses it to route fetchCustomer's result.
 */
package app.auth;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.crm.CrmRequestState;

public final class CustomerCallbackAdapter extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit> callback;

    public CustomerCallbackAdapter(fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> function3) {
        super(1);
        this.callback = (fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit>) (fa.q_2) function3;
    }

    @Override
    public final Object invoke(Object o) {
        IzioCRMCustomer it = (IzioCRMCustomer) o;
        this.callback.c(null, it, null);
        return kotlin.Unit.INSTANCE;
    }
}
