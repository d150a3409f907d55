package app.crm;

import app.crm2.CrmSessionState;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.List;

public interface CrmProvider {
    void loadOffers(String query, Integer page, fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, R9.r_2> callback);

    boolean isEnabled();

    final class Defaults {
        public static boolean isEnabled() {
            return CrmSessionState.isCrmActive();
        }
    }
}
