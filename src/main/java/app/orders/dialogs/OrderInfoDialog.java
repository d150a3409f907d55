/*
 * Shows an order's number, status and payment type in a dialog. The dialog opens at once with a
 * loading message; the order history is then fetched and searched for orderId, and the callback
 * rewrites the title and message of the open dialog. orderId must be set before show is called.
 */
package app.orders.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.network.BrandCrmStore;

import com.caltanor.core.orders.model.Order;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.Unit;

public final class OrderInfoDialog {
    public final Activity activity;
    public int orderId;

    public OrderInfoDialog(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle("Informações do pedido").setMessage("Carregando...").setPositiveButton("OK", null).show();
        // the orders list's answer: its status carries the words the list shows
        BrandCrmStore.INSTANCE.getApiService().fetchOrderHistory((orders, error) -> {
            Order info = null;
            // Linear search: if several orders share the id, the last match wins; a null list
            // leaves info null.
            if (orders != null) for (Order order : (List<Order>) orders) if (order.getId() == orderId) info = order;
            // An error and an order absent from the list both lead to the failure message.
            if (error != null || info == null) {
                dialog.setMessage("Não foi possível consultar o pedido (" + error + ")");
            } else {
                dialog.setTitle("Pedido Nº " + info.getNumber());
                // The payment line is appended only when the order has a payment type.
                dialog.setMessage("Situação: " + info.getStatus().getDisplayName() + (info.getPaymentType() != null ? "\nPagamento: " + info.getPaymentType().getDisplayName() : ""));
            }
            return Unit.INSTANCE;
        });
    }
}
