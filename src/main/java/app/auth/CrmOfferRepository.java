package app.auth;

import app.crm.CrmProvider;
import app.crm.CrmRequestState;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.List;

/**
 * EXTRABOM's provider. The code names no EXTRABOM request or parser, so, as Zoombox's
 * (CrmOffersFallback), it answers the club session without offers; the forced path of
 * CrmOffers.loadOffers then lists the main market's club offers.
 */
public final class CrmOfferRepository implements CrmProvider {
    public static final CrmOfferRepository INSTANCE = new CrmOfferRepository();

    @Override
    public void loadOffers(String query, Integer page, fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> callback) {
        callback.c(null, new EmptyCrmOfferList(), null);
    }

    @Override
    public boolean isEnabled() {
        return CrmProvider.Defaults.isEnabled();
    }
}
