/*
 * Deferred action that shows an AcceptedOrderDialog in the denied state with the response's order
 * value; ViewClickHandler passes it to denyCapture.
 */
package app.cart.handlers;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout.AcceptedOrderDialog;

public final class ShowDeniedDialog extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final OrderPaymentFragment fragment;
    public final CaptureUpResponse response;

    public ShowDeniedDialog(OrderPaymentFragment fragment, CaptureUpResponse response) {
        super(0);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.W();
        double orderValue = this.response.getOrderValue();
        // Looked up only at invoke time, so any order number stored after construction is the one
        // displayed.
        int orderNumber = CoreApplication.getDb().getInt("LAST_ORDER_NUMBER_V20");
        new AcceptedOrderDialog(context, "denied", orderValue, orderNumber).show();
        return kotlin.Unit.INSTANCE;
    }
}
