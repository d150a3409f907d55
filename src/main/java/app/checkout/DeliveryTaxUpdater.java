/*
 * Applies a confirmed delivery fee. It writes the fee, and the round-trip fee when that is
 * positive, onto the current order's delivery method. It then makes the market current in
 * CrmSessionState, persists it as JSON and switches the default time zone to the market's. Finally
 * it asks the fragment to update its delivery fee.
 */
package app.checkout;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import app.crm2.CrmSessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.TimeZone;

public final class DeliveryTaxUpdater extends Lambda implements Function0 {
    public final double tax;
    public final double roundTrip;
    public final Market market;
    public final CepFormFragment fragment;

    public DeliveryTaxUpdater(double d, double d2, Market market, CepFormFragment cepFormFragment) {
        super(0);
        this.tax = d;
        this.roundTrip = d2;
        this.market = market;
        this.fragment = cepFormFragment;
    }

    @Override
    public final Object invoke() {
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod = companion.get().getDeliveryMethod();
        if (deliveryMethod != null) {
            deliveryMethod.setTax(this.tax);
        }
        // A round-trip value of zero or less leaves the delivery method's existing round-trip
        // value untouched.
        if (this.roundTrip > 0.0d) {
            DeliveryMethod deliveryMethod2 = companion.get().getDeliveryMethod();
            if (deliveryMethod2 != null) {
                deliveryMethod2.setRoundTrip(this.roundTrip);
            }
        }
        Market currentMarket = this.market;
        CrmSessionState.currentMarket = currentMarket;
        try {
            // If serialising or storing throws, the time-zone step is skipped as well, since both
            // sit in the same try.
            CoreApplication.getDb().putString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(currentMarket));
            if (currentMarket != null) {
                String timeZone = currentMarket.getTimeZone();
                if (timeZone != null) {
                    // This changes the default for the whole process; an unrecognised zone ID
                    // makes TimeZone.getTimeZone return GMT.
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                }
            }
        } catch (Exception e) {
            // Persisting the current market is best effort.
        }
        CepFormFragment.updateDeliveryFee(this.fragment);
        return Unit.INSTANCE;
    }
}
