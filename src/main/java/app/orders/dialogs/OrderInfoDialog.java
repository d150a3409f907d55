package app.orders.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.network.BrandCrmStore;

import com.caltanor.core.model.OrderShowResponse;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

public final class OrderInfoDialog {
    public final Activity activity;
    public int orderId;

    public OrderInfoDialog(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle("Informações do pedido").setMessage("Carregando...").setPositiveButton("OK", null).show();
        BrandCrmStore.INSTANCE.getApiService().fetchOrder(orderId, (order, error) -> {
            OrderShowResponse info = (OrderShowResponse) order;
            if (error != null || info == null) {
                dialog.setMessage("Não foi possível consultar o pedido (" + error + ")");
            } else {
                dialog.setTitle("Pedido Nº " + info.getNumber());
                dialog.setMessage("Situação: " + info.getStatus() + (info.getPaymentType() != null ? "\nPagamento: " + info.getPaymentType().getDisplayName() : ""));
            }
            return Unit.INSTANCE;
        });
    }
}
