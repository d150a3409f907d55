/*
 * Applies one color to the positive, negative and neutral buttons of an AlertDialog when it is
 * shown, so the buttons are looked up in onShow, once the dialog has built them.
 */
package app.crm2;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class ButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Context context;

    public ButtonColorListener(Context context, AlertDialog dialog) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        // The color is resolved once per show and reused for all three buttons.
        int color = X0.a_2.getColor(this.context, 2131099684);


        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(color);
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextColor(color);
        Button btnNeutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        btnNeutral.setTextColor(color);
    }
}
