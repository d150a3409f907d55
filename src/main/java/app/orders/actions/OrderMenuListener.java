/*
 * Reacts to any popup menu item, without checking which one was tapped, by asking the user in a
 * Yes/No dialog whether to cancel the order on OrderDetailActivity. Yes runs the activity's
 * ConfirmAction and No its DeclineAction, each wrapped in a click listener.
 */
package app.orders.actions;

import android.view.MenuItem;
import android.widget.PopupMenu;

import s5.AlertController;

import app.crm2.NullableCallbackClickListener;
import app.crm2.PositiveCallbackClickListener;
import reporting.CrashReporter;

import com.caltanor.core.R;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import ga.k_2;

import s5.b_2;

public final class OrderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OrderDetailActivity activity;

    public OrderMenuListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int requestCode = OrderDetailActivity.REQUEST_CODE;
        final OrderDetailActivity orderDetailActivity = this.activity;
        k_2.f(orderDetailActivity, "this$0");
        String string = orderDetailActivity.getString(R.string.cancel_order_dialog_message);
        String string2 = orderDetailActivity.getString(R.string.common_yes);
        String string3 = orderDetailActivity.getString(R.string.common_no);
        // Both actions are created before the finishing check, so they exist even when no dialog
        // appears.
        final OrderDetailActivity.ConfirmAction confirmAction = new OrderDetailActivity.ConfirmAction(orderDetailActivity);
        final OrderDetailActivity.DeclineAction declineAction = new OrderDetailActivity.DeclineAction(orderDetailActivity);
        // On a finishing activity no dialog is built, yet true is still returned so the item
        // counts as handled.
        if (!orderDetailActivity.isFinishing()) {
            b_2 builder = new b_2(orderDetailActivity);
            AlertController.AlertParams params = builder.a;
            params.d = null;
            params.f = string;
            builder.i(string2, new PositiveCallbackClickListener(confirmAction));
            builder.f(string3, new NullableCallbackClickListener(declineAction));
            builder.a().show();
            try {
                // The dialog message is also sent to CrashReporter after the dialog is shown; a
                // failure there is printed and leaves the dialog as is.
                CrashReporter.report(orderDetailActivity, string);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
