/*
 * Finishes loading the selected market for AddressActivity. It dismisses a showing DialogHolder
 * dialog. On a null error it stores the market in CrmSessionState, persists it under
 * CURRENT_MARKET_V20 and applies the market's time zone as the JVM default. It then opens the
 * products screen for pickup, or loads delivery methods when a market is present.
 */
package app.callbacks2;

import android.app.Dialog;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;

import java.util.TimeZone;

import app.crm2.CrmSessionState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import dialogs.DialogHolder;

public final class MarketLoadCallback extends Lambda implements Function2 {
    public final AddressActivity activity;
    public final boolean isPickup;

    public MarketLoadCallback(boolean z, AddressActivity addressActivity) {
        super(2);
        this.isPickup = z;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Market market = (Market) p0;
        String error = (String) p1;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null) {
            // Inside the outer null check this reduces to dismissing the dialog only while it is
            // showing.
            if (dialog == null || dialog.isShowing()) {
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // On error only the dialog is dismissed; the stored market and the screen stay unchanged.
        if (error == null) {
            CrmSessionState.currentMarket = market;
            // Failures while persisting or setting the time zone are ignored, so the navigation
            // below still runs; a time zone id that Java does not recognise yields GMT.
            try {
                CoreApplication.getDb().putString("CURRENT_MARKET_V20", new com.google.gson.d_2().a().i(market));
                if (market != null) {
                    String timeZone = market.getTimeZone();
                    if (timeZone != null) {
                        TimeZone
                                .setDefault(TimeZone.getTimeZone(timeZone));
                    }
                }
            }
            catch (Exception unused) {
            }
            if (this.isPickup) {
                AddressActivity.openProductsScreen(this.activity);
            }
            else if (market != null) {
                this.activity.loadDeliveryMethods(DeliveryType.DRIVETHRU);
            }
        }
        return Unit.INSTANCE;
    }
}
