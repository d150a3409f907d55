/*
 * Error callback for an offers request: it takes the throwable, reads its localized message, and
 * calls the three-argument callback with null offers, null state and that message.
 */
package app.auth;

import java.util.List;

import com.caltanor.core.model.crm.OfferCRM;

import app.crm.CrmRequestState;

public final class OffersErrorCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit> callback;

    public OffersErrorCallback(
            fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> function3) {
        super(1);
        this.callback = (fa.q_2<List<OfferCRM>, CrmRequestState, String, kotlin.Unit>) (fa.q_2) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Y3.p_2) obj;
        ga.k_2.f(error, "it");
        // The localized message can be null, and then all three arguments are null.
        String message = error.getLocalizedMessage();
        this.callback.c(null, null, message);
        return kotlin.Unit.INSTANCE;
    }
}
