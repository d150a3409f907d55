package app.crm;

import app.crm2.CrmSessionState;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.List;

public interface CrmProvider {
    void loadOffers(String query, Integer page, fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> callback);

    boolean isEnabled();

    final class Defaults {
        // The providers of IZIO, ZOOMBOX and EXTRABOM answer the club customer, never offers
        // (CrmRepository, CrmOffersFallback, CrmOfferRepository): theirs is the forced path of
        // CrmOffers.loadOffers, which lists the main market's club offers.
        public static boolean isEnabled() {
            com.caltanor.core.model.crm.CRMModule module = CrmSessionState.getCrmModule();
            CRMCompany company = module != null ? module.getCompany() : null;
            return CrmSessionState.isCrmActive() && company != CRMCompany.IZIO && company != CRMCompany.ZOOMBOX && company != CRMCompany.EXTRABOM;
        }
    }
}
