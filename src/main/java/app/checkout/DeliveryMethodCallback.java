/*
 * Handles a delivery method picked in a sheet. It stores the method on the CurrentOrder singleton,
 * logs its display name under the delivery_method property, then closes the sheet passed in and
 * the owning DeliveryMethodDialog. The first argument must be a DeliveryMethod and the second a
 * DeliveryMethodSheetFragment, or the casts throw.
 */
package app.checkout;

import app.auth.CartRefresher;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodCallback extends Lambda implements Function2 {
    public final DeliveryMethodDialog fragment;

    public DeliveryMethodCallback(final DeliveryMethodDialog fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DeliveryMethod method = (DeliveryMethod)o;
        final DeliveryMethodSheetFragment dialog = (DeliveryMethodSheetFragment)o2;
        CurrentOrder.Companion.getInstance().setDeliveryMethod(method);
        final String tag = CartRefresher.TAG;
        CartRefresher.logProperty(method.getDisplayName(), "delivery_method");
        dialog.dismiss();
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
