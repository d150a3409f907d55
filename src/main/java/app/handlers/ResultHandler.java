/*
 * Reports the outcome of saving a list as a long toast. A null error shows a string resource from
 * the activity; otherwise the error text is wrapped in a message saying errors occurred while
 * saving. Any toast still held in ToastHolder is cancelled first, so messages replace each other
 * instead of queueing.
 */
package app.handlers;

import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toasts.ToastHolder;

public final class ResultHandler implements Function1<String, Unit> {
    public final ProductDetailActivityV2 activity;
    public final int kind;

    public ResultHandler(ProductDetailActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String error) {
        String message = error == null ? activity.getString(2131952287) : "Ocorreram erros ao salvar sua lista (" + error + ")";
        Toast toast = ToastHolder.current;
        if (toast != null) {
            toast.cancel();
        }
        // The length 1 is Toast.LENGTH_LONG.
        ToastHolder.current = Toast.makeText(activity, message, 1);
        ToastHolder.current.show();
        return Unit.INSTANCE;
    }
}
