/*
 * Runs the supplied no-argument callback on any click of the dialog button it is attached to,
 * ignoring which dialog and button are reported.
 */
package app.crm2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import intrinsics.KotlinIntrinsics;

public final class PositiveCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public PositiveCallbackClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Function0 function0 = this.callback;
        // A null callback is not rejected at construction; this check throws here, on the first
        // click.
        KotlinIntrinsics.checkNotNullParameter(function0, "$positiveCallback");
        function0.invoke();
    }
}
