package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/** Asks to rate a delivered order; "Avaliar" runs the given action. */
public final class OrderRatingDialog {
    private final Activity activity;
    private final String marketId;
    private final String orderNumber;
    private final Function0<?> onRate;

    public OrderRatingDialog(Activity activity, String marketId, String orderNumber, Function0<?> onRate) {
        this.activity = activity;
        this.marketId = marketId;
        this.orderNumber = orderNumber;
        this.onRate = onRate;
    }

    public final void show() {
        new AlertDialog.Builder(activity)
                .setTitle("Avalie seu pedido")
                .setMessage("Como foi o pedido " + orderNumber + "?")
                .setPositiveButton("Avaliar", (dialog, which) -> onRate.invoke())
                .setNegativeButton("Agora não", null)
                .show();
    }
}
