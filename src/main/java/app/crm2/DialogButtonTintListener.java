/*
 * On show, tints the positive, negative and neutral buttons of the stored AlertDialog with one
 * colour resolved from the stored context; any Context can be supplied here, not only a
 * BaseActivity.
 */
package app.crm2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import colors.ColorResolver;
import intrinsics.KotlinIntrinsics;

public final class DialogButtonTintListener implements DialogInterface.OnShowListener {
    public final Context context;
    public final AlertDialog dialog;

    public DialogButtonTintListener(Context context, AlertDialog alertDialog) {
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        AlertDialog alertDialog = this.dialog;
        // The stored dialog is the one recoloured, not the onShow argument, so this listener must
        // be set on that same dialog.
        KotlinIntrinsics.checkNotNullParameter(alertDialog, "$b");
        int color = ColorResolver.getColor(this.context, 2131099684);
        // -1, -2 and -3 are the positive, negative and neutral button constants of
        // DialogInterface.
        alertDialog.getButton(-1).setTextColor(color);
        alertDialog.getButton(-2).setTextColor(color);
        alertDialog.getButton(-3).setTextColor(color);
    }
}
