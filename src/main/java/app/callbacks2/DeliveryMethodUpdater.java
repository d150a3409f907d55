/*
 * Applies a delivery fee result to the current order and then opens the products screen.
 */
package app.callbacks2;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.LambdaBase;

/**
 * Stores the delivery tax and round trip value on the current order.
 */
public final class DeliveryMethodUpdater extends LambdaBase implements Function0 {
    public final double tax;
    public final double roundTrip;
    public final AddressActivity activity;

    public DeliveryMethodUpdater(double tax, double roundTrip, AddressActivity activity) {
        super(0);
        this.tax = tax;
        this.roundTrip = roundTrip;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        double value = this.tax;
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // The tax is written even when zero; with no delivery method on the order it is dropped
        // without error.
        if (deliveryMethod != null) {
            deliveryMethod.setTax(value);
        }
        double roundTrip = this.roundTrip;
        // Only a positive round trip replaces the stored one; tax 5.0 with round trip 0.0 updates
        // the tax alone.
        if (roundTrip > 0.0d) {
            DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod2 != null) {
                deliveryMethod2.setRoundTrip(roundTrip);
            }
        }
        // The products screen opens in every case, including when no delivery method exists.
        AddressActivity.openProductsScreen(this.activity);
        return Unit.INSTANCE;
    }
}
