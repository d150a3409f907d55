/*
 * Runs when the CVV dialog is submitted. An empty field raises a long toast and stops. Otherwise
 * it stores the typed CVV in the CurrentOrder singleton, passes the dialog's chosen group and type
 * to its callback when all three are present, and closes the dialog. The toast code keeps at most
 * one toast in ToastHolder.current by cancelling the previous one first.
 */
package app.checkout;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import app.databinding.CvvBinding;
import toasts.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvvSubmitAction extends Lambda implements Function0 {
    public final CvvDialog owner;

    public CvvSubmitAction(CvvDialog cvvDialog) {
        super(0);
        this.owner = cvvDialog;
    }

    @Override
    public final Object invoke() {
        CvvDialog cvvDialog = this.owner;
        CvvBinding binding = cvvDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = ((EditText) binding.cvvEditText).getText();
        // If the text is absent, or the pa.j_2.p test on it passes, the order is left untouched
        // and the dialog stays open.
        if (text == null || pa.j_2.p(text)) {
            CoreApplication.Companion.getClass();
            Context ctx = CoreApplication.getContext();
            String str = "Para continuar sua comprar, preencha o cvv.";
            Log.d("A", str);
            // Cancelling and clearing the held toast first means a quick second submit replaces
            // the message instead of queuing a second one.
            Toast previousToast = ToastHolder.current;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.current = null;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast toastMakeText = Toast.makeText(ctx, str, 1);
            ToastHolder.current = toastMakeText;
            if (toastMakeText != null) {
                toastMakeText.show();
            }
            return Unit.INSTANCE;
        }
        CurrentOrder instance = CurrentOrder.Companion.getInstance();
        CvvBinding binding2 = cvvDialog.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The CVV is written to the order before the callback runs, so the callback can already
        // read it from CurrentOrder.
        instance.setPagarMeCardCvv(((EditText) binding2.cvvEditText).getText().toString());
        PaymentTypeGroup paymentTypeGroup2 = cvvDialog.selectedGroup;
        // The callback runs only if the group, the type and the callback are all non-null. If any
        // one is missing, the CVV is still stored and the dialog still closes.
        if (paymentTypeGroup2 != null) {
            PaymentType paymentType = cvvDialog.selectedType;
            if (paymentType != null) {
                Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2 = cvvDialog.onPaymentSelected;
                if (function2 != null) {
                    function2.invoke(paymentTypeGroup2, paymentType);
                }
            }
        }
        cvvDialog.dismissDialog();
        return Unit.INSTANCE;
    }
}
