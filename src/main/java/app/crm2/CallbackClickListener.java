/*
 * Adapts a no-argument callback to a dialog button: any click, whatever dialog or button index is
 * reported, runs the callback once.
 */
package app.crm2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import intrinsics.KotlinIntrinsics;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public CallbackClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Function0 function0 = this.callback;
        // A null callback is not rejected by the constructor; this check throws on the first click
        // instead.
        KotlinIntrinsics.checkNotNullParameter(function0, "$callback");
        function0.invoke();
    }
}
