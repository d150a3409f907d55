/*
 * Receives fetched mixes and reports them through the four-argument result callback with null
 * offers, the stored request state and the stored fourth value; the error argument it receives is
 * dropped.
 */
package app.crm2;

import app.crm.CrmRequestState;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixesCallback extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final fa.r_2<List<OfferCRM>, List<Mix>, CrmRequestState, String, kotlin.Unit> callback;
    public final CrmRequestState state;
    /**
     * CrmOffers passes its error value here, which is null on that path.
     */
    public final String query;

    public MixesCallback(fa.r_2<? super List<OfferCRM>, ? super List<Mix>, ? super CrmRequestState, ? super String, kotlin.Unit> callback, CrmRequestState state, String query) {
        super(2);
        // The cast only narrows the generic types and does no check at run time.
        this.callback = (fa.r_2<List<OfferCRM>, List<Mix>, CrmRequestState, String, kotlin.Unit>) (fa.r_2) callback;
        this.state = state;
        this.query = query;
    }

    @Override
    public final Object invoke(Object mixesValue, Object errorValue) {
        List mixes = (List) mixesValue;
        this.callback.h(null, mixes, this.state, this.query);
        return kotlin.Unit.INSTANCE;
    }
}
