package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.ProductListDetailActivity;

import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        ProductListDetailActivity activity = (ProductListDetailActivity) target;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (error == null) {
            Toast.makeText(activity, "Você saiu da lista.", Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Ocorreram erros ao sair da lista (" + error + ")", Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
