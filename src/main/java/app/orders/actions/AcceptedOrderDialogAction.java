/*
 * Shows the accepted-order dialog when called as a no-argument callback. It takes the order value
 * from the stored response and parses the order number from the stored screen's model. That screen
 * is also the dialog's context.
 */
package app.orders.actions;

import app.checkout.AcceptedOrderDialog;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;

public final class AcceptedOrderDialogAction extends ga.l_2 implements kotlin.jvm.functions.Function0 {

    public final CaptureUpResponse response;
    // the order screen that answered: the dialog shows on it and names its order
    public final OrderDetailActivity activity;

    public AcceptedOrderDialogAction(CaptureUpResponse captureUpResponse, OrderDetailActivity activity) {
        super(0);
        this.response = captureUpResponse;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CoreApplication.Companion.getClass();
        Context requireContext = this.activity;
        double orderValue = this.response.getOrderValue();
        // Integer.parseInt throws NumberFormatException when the order number is not a plain
        // decimal integer, and then no dialog is shown.
        int orderNumber = Integer.parseInt(this.activity.model.order.getNumber());
        new AcceptedOrderDialog(requireContext, "accepted", orderValue, orderNumber).show();
        return kotlin.Unit.INSTANCE;
    }
}
