/*
 * Alert reporting the outcome of an additional-value request for an order. A mode of exactly
 * "accepted" gives the accepted title and text; any other value, including null, gives the refused
 * ones. The message adds the order number and the formatted total including the addition, and OK
 * only closes the dialog.
 */
package app.checkout;

import android.app.AlertDialog;
import android.content.Context;

import app.ui.swipe.AppUtils;

public final class AcceptedOrderDialog extends AlertDialog {
    public AcceptedOrderDialog(Context context, String mode, double orderValue, int orderNumber) {
        super(context);
        boolean accepted = "accepted".equals(mode);
        setTitle(accepted ? "Valor adicional aceito" : "Valor adicional recusado");
        setMessage("Pedido " + orderNumber + ": o valor adicional foi " + (accepted ? "aceito" : "recusado") + ". Total do pedido com o adicional: " + AppUtils.formatCurrency(orderValue) + ".");
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
    }
}
