/*
 * Accepts a dialog entry only when it is non-empty. With text present, a click passes that text to
 * the callback, if there is one. An empty field instead shows a short toast built from a fixed
 * string resource and logs the same message. The shared ToastHolder.current slot means a new toast
 * cancels the one before it.
 */
package app.crm2;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import toasts.ToastHolder;
import kotlin.jvm.functions.Function1;
import intrinsics.KotlinIntrinsics;
import base.BaseActivity;

public final class InputValidatingClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final Context context;
    public final EditText input;

    public InputValidatingClickListener(EditText input, Function1 callback, BaseActivity context) {
        this.input = input;
        this.callback = callback;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String obj = this.input.getText().toString();
        // Length is checked on the raw text, so a single space counts as input and is passed on.
        if (obj.length() > 0) {
            Function1 function1 = this.callback;
            if (function1 != null) {
                function1.invoke(obj);
                return;
            }
            return;
        }
        Context context = this.context;
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        // Replaces any visible toast with a new one
        Toast toast = ToastHolder.current;
        if (toast != null) {
            toast.cancel();
        }
        ToastHolder.current = null;
        // Duration 0 is Toast.LENGTH_SHORT.
        ToastHolder.current = Toast.makeText(context, context.getString(2131951714), 0);
        // The same message is also written to the debug log under tag A.
        Log.d("A", context.getString(2131951714));
        Toast shownToast = ToastHolder.current;
        if (shownToast != null) {
            shownToast.show();
        }
    }
}
