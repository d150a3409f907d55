package app.categories;

import android.widget.Toast;

import app.checkout.ActionDialog;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toasts.ToastHolder;

public final class BrandCategories implements Function1<Object, Unit> {
    public final ActionDialog dialog;
    public final int kind;

    public BrandCategories(ActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        DialogHolder.dismiss();
        if (error != null) {
            if (ToastHolder.current != null) ToastHolder.current.cancel();
            ToastHolder.current = Toast.makeText(dialog.getContext(), String.valueOf(error), Toast.LENGTH_LONG);
            ToastHolder.current.show();
        } else {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
