/*
 * Requests the active app notices for a screen and shows them through NoticesDisplayHandler;
 * nothing happens while tests are running. The CEP screen is reported as ceps_screen with only the
 * brand id. Every other screen type, null included, is reported as offers_screen with the brand id
 * and the current market id. A null brand config fails the check before any request is made.
 */
package app.auth;

import android.content.Context;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Market;

import app.network.BrandCrmStore;
import app.crm2.CrmSessionState;
import app.screens.ScreenType;

public final class ScreenTracker {
    public static void logScreenView(ScreenType screenType, Context context) {
        ga.k_2.f(context, "context");
        if (CoreApplication.Companion.isRunningTest()) {
            return;
        }
        String str = screenType == ScreenType.CEP ? "ceps_screen" : "offers_screen";
        if (screenType != ScreenType.CEP) {
            CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
            ga.k_2.c(config);
            String valueOf = String.valueOf(config.getBrandId());
            Market currentMarket = CrmSessionState.getCurrentMarket();
            // Without a current market, String.valueOf of the null Integer yields the text "null"
            // rather than a null reference, so the request still carries a market value.
            String marketId = String.valueOf(currentMarket != null ? Integer.valueOf(currentMarket.getId()) : null);
            BrandCrmStore.INSTANCE.getApiService().fetchActiveAppNotices(valueOf, marketId, str, new NoticesDisplayHandler(context));
            return;
        }
        CaltanorCoreConfig config2 = AppConfigProvider.Companion.getInstance().config;
        ga.k_2.c(config2);
        String brandId = String.valueOf(config2.getBrandId());
        // Only the CEP screen sends null as the market id.
        BrandCrmStore.INSTANCE.getApiService().fetchActiveAppNotices(brandId, null, str, new NoticesDisplayHandler(context));
    }
}
