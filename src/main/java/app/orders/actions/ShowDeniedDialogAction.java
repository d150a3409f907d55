package app.orders.actions;

import kotlin.Unit;

import app.checkout.AcceptedOrderDialog;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;

/**
 * Passed as the action for the denied request's callback. It reuses the accepted-order dialog in
 * its "denied" mode.
 */
public final class ShowDeniedDialogAction extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final CaptureUpResponse response;
    // the order screen that answered: the dialog shows on it and names its order
    public final OrderDetailActivity activity;

    public ShowDeniedDialogAction(CaptureUpResponse captureUpResponse, OrderDetailActivity activity) {
        super(0);
        this.response = captureUpResponse;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CoreApplication.Companion.getClass();
        Context requireContext = this.activity;
        // The value comes from the captured response and the number from the order on the screen.
        double orderValue = this.response.getOrderValue();
        int orderNumber = Integer.parseInt(this.activity.model.order.getNumber());
        AcceptedOrderDialog acceptedOrderDialog = new AcceptedOrderDialog(requireContext, "denied", orderValue, orderNumber);
        acceptedOrderDialog.show();
        return Unit.INSTANCE;
    }
}
