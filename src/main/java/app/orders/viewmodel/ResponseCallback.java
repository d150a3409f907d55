/*
 * Handles the outcome of requests whose callbacks receive an error, null meaning success. For
 * kinds other than 3 the target is a Function0 run on success, followed by reloadInFront. For kind
 * 3 the target is a review dialog: a long toast replaces any current one with thanks or the error,
 * and on success the dialog closes before its callback runs.
 */
package app.orders.viewmodel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.checkout.CustomReviewDialog;
import toasts.ToastHolder;

public final class ResponseCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        if (kind != 3) {
            if (error == null) {
                ((kotlin.jvm.functions.Function0) target).invoke();
                // the order screen in front shows the answered request as it now stands
                com.caltanor.core.orders.activities.OrderDetailActivity.reloadInFront();
            }
            return kotlin.Unit.INSTANCE;
        }
        CustomReviewDialog dialog = (CustomReviewDialog) target;
        Context context = dialog.context;
        String message = error == null ? "Obrigado pela sua opinião!" : "Ocorreram erros ao avaliar seu pedido (" + error + ")";
        Log.d("A", message);
        Toast toast = ToastHolder.current;
        if (toast != null) {
            toast.cancel();
        }
        ToastHolder.current = Toast.makeText(context, message, Toast.LENGTH_LONG);
        ToastHolder.current.show();
        // On failure the dialog stays open and its callback is not called.
        if (error == null) {
            dialog.dismiss();
            dialog.callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
