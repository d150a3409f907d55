/*
 * Handles the API answer for custom review questions. It first dismisses the shared dialog that
 * ReviewRequestAction left open, then takes one of three paths. An error string shows an error
 * toast. No error and at least one question opens CustomReviewDialog for this customer and order.
 * No error with a null review or no questions shows a thank-you toast and reloads the orders list.
 */
package app.orders.ui;

import toasts.ToastHolder;

import kotlin.Unit;

import dialogs.DialogHolder;

import app.checkout.CustomReviewDialog;
import app.ui.swipe.FragmentCallback;

import app.customer.CustomerIdProvider;

import text.MessageBuilder;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.model.Order;

import kotlin.jvm.functions.Function2;

import runtime.LambdaBase;

public final class ReviewSubmitCallback extends LambdaBase implements Function2 {

    public final OrdersFragment fragment;
    public final Order order;
    public final String marketId;

    public ReviewSubmitCallback(OrdersFragment fragment, Order order, String marketId) {
        super(2);
        this.fragment = fragment;
        this.order = order;
        this.marketId = marketId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomReview customReview = (CustomReview) obj;
        // The second argument is treated as an error text, and null means success.
        String str = (String) obj2;
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (str == null) {
            if (customReview != null && !customReview.getQuestions().isEmpty()) {
                Integer customerIdWrapped = CustomerIdProvider.getCustomerId(Customer.Companion);
                // When no customer id is known, 0 is passed to the dialog.
                int i = 0;
                if (customerIdWrapped != null) {
                    i = customerIdWrapped.intValue();
                }
                FragmentActivity activity = this.fragment.requireActivity();

                CustomReviewDialog reviewDialog = new CustomReviewDialog(
                        activity,
                        customReview,
                        this.marketId,
                        Integer.valueOf(i),
                        Integer.valueOf(order.getId()),
                        new FragmentCallback(this.fragment, 1)
                );
                reviewDialog.show();
            } else {
                FragmentActivity activity = this.fragment.requireActivity();
                String string = "Obrigado pela sua opinião!";
                Log.d("A", string);
                // Any toast already kept in ToastHolder is cancelled first, so a new message
                // replaces the old one instead of queueing behind it.
                Toast toast = ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.current = null;
                ToastHolder.current = Toast.makeText(activity, string, Toast.LENGTH_LONG);
                Toast toast2 = ToastHolder.current;
                if (toast2 != null) {
                    toast2.show();
                }
                // Only this path reloads the list; the custom dialog and error paths leave it as
                // it is.
                this.fragment.loadOrders();
            }
        } else {
            FragmentActivity context = this.fragment.requireActivity();
            // For example, an error text of "timeout" gives a message ending in "(timeout)".
            String message = MessageBuilder.concat("Ocorreram erros ao avaliar seu pedido (", str, ")");
            Log.d("A", String.valueOf(message));
            Toast toast3 = ToastHolder.current;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.current = null;
            ToastHolder.current = Toast.makeText(context, message, Toast.LENGTH_LONG);
            Toast toast4 = ToastHolder.current;
            if (toast4 != null) {
                toast4.show();
            }
        }
        return Unit.INSTANCE;
    }
}
