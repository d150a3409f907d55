package app.auth;

import app.crm.CrmProvider;
import app.crm.CrmRequestState;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.List;

public final class CrmOfferRepository implements CrmProvider {
    public static final CrmOfferRepository INSTANCE = new CrmOfferRepository();

    @Override
    public void loadOffers(String query, Integer page, fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, R9.r_2> callback) {
        callback.c(null, null, "Ofertas do clube indisponíveis.");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
