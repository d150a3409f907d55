/*
 * One-argument callback with three kinds. Kind 0 ignores its argument and calls onDiscountChanged
 * on the order finalization activity. Kind 1 sets up the address form's state input with the
 * prompt "Digite seu estado", a FormActionLambda and an AddressErrorLambda. Any other kind
 * dismisses a showing DialogHolder dialog, shows a dialog built from two resource strings on the
 * product list detail activity, and reports the message.
 */
package app.checkout.callbacks;

import android.app.Dialog;

import s5.AlertController;

import app.checkout.AddressErrorLambda;
import app.checkout.AddressFormFragment;
import app.checkout.FormActionLambda;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import dialogs.DialogHolder;


import handlers.ActivityLambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.crm2.RunnableClickListener;


import reporting.CrashReporter;

public final class StateFieldCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public StateFieldCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                ((OrderFinalizationActivity) captured).onDiscountChanged();
                return Unit.INSTANCE;
            case 1:
                F2.b_2 inputDialogBuilder = (F2.b_2) obj;
                ga.k_2.f(inputDialogBuilder, "$this$input");
                // The same prompt is written twice: into field b of what f() returns and as the
                // first argument of e(...), which also receives FormActionLambda kind 0 bound to
                // the fragment.
                inputDialogBuilder.f().b = "Digite seu estado";
                inputDialogBuilder.e("Digite seu estado", new FormActionLambda((AddressFormFragment) captured, 0));
                // This is the e field, distinct from the e(...) method called just above; it gets
                // AddressErrorLambda kind 1 for the same fragment.
                inputDialogBuilder.e = new AddressErrorLambda((AddressFormFragment) captured, 1);
                return Unit.INSTANCE;
            default:
                // The incoming string is never used; the dialog text always comes from the two
                // resource strings below.
                String str = (String) obj;
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                ProductListDetailActivity productListDetailActivity = (ProductListDetailActivity) captured;
                String string = productListDetailActivity.getString(2131951683);
                String string2 = productListDetailActivity.getString(2131951684);
                ActivityLambda okAction = new ActivityLambda(productListDetailActivity, 3);
                // The dialog and the crash report are skipped while the activity is finishing; a
                // report failure is printed and swallowed.
                if (!productListDetailActivity.isFinishing()) {
                    s5.b_2 alertDialogBuilder = new s5.b_2(productListDetailActivity);
                    AlertController.b_2 params = alertDialogBuilder.a;
                    params.d = string;
                    params.f = string2;
                    alertDialogBuilder.g(2131952200, new RunnableClickListener(okAction));
                    alertDialogBuilder.a().show();
                    try {
                        CrashReporter.report(productListDetailActivity, string2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
