/*
 * Deferred action that shows an AcceptedOrderDialog in the accepted state with the capture
 * response's order value; ListClickHandler hands it to acceptCapture.
 */
package app.cart.handlers;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout.AcceptedOrderDialog;

public final class ShowAcceptedDialog extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final OrderPaymentFragment fragment;
    public final CaptureUpResponse response;

    public ShowAcceptedDialog(OrderPaymentFragment fragment, CaptureUpResponse response) {
        super(0);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.W();
        double orderValue = this.response.getOrderValue();
        // Read from the stored LAST_ORDER_NUMBER_V20 when invoked, not when built, so the dialog
        // shows the value stored at that moment.
        int orderNumber = CoreApplication.getDb().getInt("LAST_ORDER_NUMBER_V20");
        new AcceptedOrderDialog(context, "accepted", orderValue, orderNumber).show();
        return kotlin.Unit.INSTANCE;
    }
}
