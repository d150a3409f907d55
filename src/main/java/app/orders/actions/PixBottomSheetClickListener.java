/*
 * Opens a PaymentTimerSheet for an order's Pix payment on click, filling it from the Order, its
 * PixInfo and an optional timeout given at construction, then showing it through the activity's
 * support fragment manager.
 */
package app.orders.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.checkout.PaymentTimerSheet;

import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import ga.k_2;

public final class PixBottomSheetClickListener implements View.OnClickListener {
    public final Order order;
    public final Integer timeoutSeconds;
    public final OrderDetailActivity activity;

    public PixBottomSheetClickListener(Order order, Integer timeoutSeconds, OrderDetailActivity activity) {
        this.order = order;
        this.timeoutSeconds = timeoutSeconds;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        Order order = this.order;
        k_2.f(order, "$order");
        FragmentActivity orderDetailActivity = this.activity;
        k_2.f(orderDetailActivity, "this$0");
        PaymentTimerSheet paymentTimerSheet = new PaymentTimerSheet();
        PixInfo pixInfo = order.getPixInfo();
        // Without PixInfo the expiry date and, below, the QR code are both left null.
        paymentTimerSheet.paymentDate = pixInfo != null ? pixInfo.getExpiresAt() : null;
        PixInfo pixInfo2 = order.getPixInfo();
        paymentTimerSheet.paymentCode = pixInfo2 != null ? pixInfo2.getPixQrCode() : null;
        Integer seconds = this.timeoutSeconds;
        // The conditional yields a double: a null timeout becomes 0.0, and 300 becomes 300.0.
        paymentTimerSheet.timeoutSeconds = seconds != null ? seconds.intValue() : 0.0d;
        paymentTimerSheet.amount = order.getTotalPrice();
        paymentTimerSheet.orderNumber = order.getNumber();
        // The sheet is shown under the tag "Pix bottom sheet".
        paymentTimerSheet.show(orderDetailActivity.getSupportFragmentManager(), "Pix bottom sheet");
    }
}
