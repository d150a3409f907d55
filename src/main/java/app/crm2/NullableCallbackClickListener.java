/*
 * Runs an optional no-argument callback on any dialog click. A null callback is accepted, and the
 * click then does nothing instead of throwing.
 */
package app.crm2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class NullableCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public NullableCallbackClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
