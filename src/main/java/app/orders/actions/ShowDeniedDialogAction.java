package app.orders.actions;

import R9.r_2;

import app.checkout.AcceptedOrderDialog;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

/**
 * Passed as the action for the denied request's callback. It reuses the accepted-order dialog in
 * its "denied" mode.
 */
public final class ShowDeniedDialogAction extends ga.l_2 implements fa.a_2 {
    public final CaptureUpResponse response;

    public ShowDeniedDialogAction(CaptureUpResponse captureUpResponse) {
        super(0);
        this.response = captureUpResponse;
    }

    @Override
    public final Object invoke() {
        CoreApplication.Companion.getClass();
        Context requireContext = CoreApplication.getContext();
        // The value comes from the captured response and the number from the stored last order.
        // The two are not matched against each other.
        double orderValue = this.response.getOrderValue();
        int lastOrderNumber = CoreApplication.getDb().getInt("LAST_ORDER_NUMBER_V20");
        AcceptedOrderDialog acceptedOrderDialog = new AcceptedOrderDialog(requireContext, "denied", orderValue, lastOrderNumber);
        acceptedOrderDialog.show();
        return r_2.a;
    }
}
