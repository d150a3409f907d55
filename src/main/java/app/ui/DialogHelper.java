package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Adds the positive button (null listener: just closes) and shows the dialog. */
public final class DialogHelper {
    public static AlertDialog showWithPositiveButton(Object listener, AlertDialog.Builder builder, int textId) {
        builder.setPositiveButton(textId, (DialogInterface.OnClickListener) listener);
        return builder.show();
    }
}
