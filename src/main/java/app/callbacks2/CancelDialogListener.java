package app.callbacks2;

import android.content.DialogInterface;

import com.caltanor.core.activities.CartActivity;

/**
 * Any button that uses this listener cancels the dialog, whatever index i holds.
 */
final public class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // read only so that the activity class is initialized
        int stable = CartActivity.stable;
        ga.k_2.f(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
