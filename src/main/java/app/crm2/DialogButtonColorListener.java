/*
 * When the dialog is shown, resolves one colour resource against the stored context and sets it as
 * the text colour of the dialog's positive, negative and neutral buttons.
 */
package app.crm2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import colors.ColorResolver;
import intrinsics.KotlinIntrinsics;
import base.BaseActivity;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final Context context;
    public final AlertDialog dialog;

    public DialogButtonColorListener(BaseActivity context, AlertDialog alertDialog) {
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        AlertDialog alertDialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter(alertDialog, "$b");
        int color = ColorResolver.getColor(this.context, 2131099684);
        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
        // getButton returns the views only once the dialog has been created, which is why this
        // work happens in onShow rather than before show.
        alertDialog.getButton(-1).setTextColor(color);
        alertDialog.getButton(-2).setTextColor(color);
        alertDialog.getButton(-3).setTextColor(color);
    }
}
