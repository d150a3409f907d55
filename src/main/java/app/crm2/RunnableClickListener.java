/*
 * Runs a no-argument action when a dialog button is clicked, ignoring the dialog and which button
 * it was; a null action makes the click do nothing.
 */
package app.crm2;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;

    public RunnableClickListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        kotlin.jvm.functions.Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
