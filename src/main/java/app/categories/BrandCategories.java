package app.categories;

import app.callbacks.ActionCallback;
import app.checkout.ActionDialog;
import checkout.StringFailureCallback;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The arrival notice's answer (error text or null): the dialogs close and ActionCallback kind 3 tells how it went. */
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
        dialog.dismiss();
        new ActionCallback(new StringFailureCallback(dialog.dialogHolder), kind).invoke(error);
        return Unit.INSTANCE;
    }
}
