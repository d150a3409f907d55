/*
 * Routes a dialog button click one of two ways, chosen by the mode given at construction. Mode 0
 * treats the target as a no-argument callback and runs it. Any other mode hands the target, dialog
 * and button index to DialogController.handleClick.
 */
package app.crm2;

import android.content.DialogInterface;

import dialogs.DialogController;
import kotlin.jvm.functions.Function0;
import intrinsics.KotlinIntrinsics;

public final class CallbackOrDismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * The target's type must match the mode: a Function0 for 0, a DialogController.Callbacks
     * otherwise. A mismatch throws ClassCastException in onClick.
     */
    public final Object target;

    public CallbackOrDismissClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                Function0 callback = (Function0)this.target;
                KotlinIntrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                break;
            default:
                DialogController.handleClick((DialogController.Callbacks)this.target, dialog, which);
                break;
        }
    }
}
