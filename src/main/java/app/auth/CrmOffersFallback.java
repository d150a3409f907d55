/*
 * CrmProvider whose loadOffers sends no request: it reads two session preference values and
 * answers the callback at once with a new EmptyCrmOfferList as the state argument. The shared
 * store comes from CoreApplication once, when the class is initialised, so every call uses that
 * same store.
 */
package app.auth;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.crm.CrmRequestState;
import app.crm.CrmProvider;
import app.crm2.PreferencesStore;

public final class CrmOffersFallback implements CrmProvider {
    public static final CrmOffersFallback instance = new CrmOffersFallback();

    public static final PreferencesStore sessionStore;

    static {
        CoreApplication.Companion.getClass();
        sessionStore = CoreApplication.getDb();
    }

    @Override
    public final void loadOffers(String customerId, Integer limit,
            fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> callback) {
        PreferencesStore store = sessionStore;
        store.getString("CRM_USER_NAME");
        store.getBoolean("IS_CRM_LOGGED");

        // The callback takes offers, then state, then message, and only the state slot is filled
        // here.
        callback.c(null, new EmptyCrmOfferList(), null);
    }

    @Override
    public final boolean isEnabled() {
        // Uses the shared CrmProvider default, not a flag of its own.
        return CrmProvider.Defaults.isEnabled();
    }
}
