package app.orders.actions;

import app.checkout.AcceptedOrderDialog;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

/**
 * Zero-argument callback that shows the accepted-order dialog for the captured response.
 */
public final class AcceptedOrderDialogAction extends ga.l_2 implements fa.a_2 {

    public final CaptureUpResponse response;

    public AcceptedOrderDialogAction(CaptureUpResponse captureUpResponse) {
        super(0);
        this.response = captureUpResponse;
    }

    @Override
    public final Object invoke() {
        CoreApplication.Companion.getClass();
        Context requireContext = CoreApplication.getContext();
        double orderValue = this.response.getOrderValue();
        // The order number is read from the store each time invoke() runs, not when the action is
        // built.
        int lastOrderNumber = CoreApplication.getDb().getInt("LAST_ORDER_NUMBER_V20");
        new AcceptedOrderDialog(requireContext, "accepted", orderValue, lastOrderNumber).show();
        return R9.r_2.a;
    }
}
