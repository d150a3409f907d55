/*
 * The callback field is fixed at null by its initialiser and no constructor sets it, so onClick
 * reaches the null check and returns without invoking anything.
 */
package app.crm2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class EmptyCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback = null;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
