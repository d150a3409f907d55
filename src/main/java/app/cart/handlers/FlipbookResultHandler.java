/*
 * Callback taking a chosen Flipbook and an error string. It first dismisses the dialog in
 * DialogHolder if that dialog is showing. When the error is null, it hands an intent for
 * FlipbookVizualizationActivity carrying the flipbook to the fragment's c0; otherwise it shows a
 * long toast naming the error and replaces the toast in ToastHolder.current.
 */
package app.cart.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.models.Flipbook;

import dialogs.DialogHolder;
import toasts.ToastHolder;

public final class FlipbookResultHandler extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.fragment.app.FragmentActivity context;
    public final OrderPaymentFragment fragment;

    public FlipbookResultHandler(androidx.fragment.app.FragmentActivity context, OrderPaymentFragment fragment) {
        super(2);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object flipbook, Object error) {
        Dialog dialog;
        Flipbook chosen = (Flipbook) flipbook;
        String str = (String) error;
        Dialog pin = DialogHolder.dialog;
        // The static is read again before dismissing, so a dialog cleared between the two reads is
        // left alone.
        if ((pin != null && pin.isShowing()) && (dialog = DialogHolder.dialog) != null) {
            dialog.dismiss();
        }
        androidx.fragment.app.FragmentActivity activity = this.context;
        if (str == null) {
            Intent intent = new Intent(activity, FlipbookVizualizationActivity.class);
            intent.putExtra("chosen", chosen);
            this.fragment.c0(intent);
        } else {
            // Example: the error "timeout" yields a message ending in banner(timeout).
            String msg = "Ocorreram problemas ao exibir os encartes do banner(" + str + ")";
            ga.k_2.f(activity, "context");
            Log.d("A", "" + msg);
            Toast pin2 = ToastHolder.current;
            if (pin2 != null) {
                pin2.cancel();
            }
            ToastHolder.current = null;
            Toast pin3 = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
            ToastHolder.current = pin3;
            if (pin3 != null) {
                pin3.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
