package app.checkout;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Locale;

public final class AcceptedOrderDialog extends AlertDialog {
    public AcceptedOrderDialog(Context context, String mode, double orderValue, int orderNumber) {
        super(context);
        boolean accepted = "accepted".equals(mode);
        setTitle(accepted ? "Valor adicional aceito" : "Valor adicional recusado");
        setMessage(String.format(Locale.getDefault(), "Pedido %d: o valor adicional de R$ %.2f foi %s.", orderNumber, orderValue, accepted ? "aceito" : "recusado"));
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
    }
}
