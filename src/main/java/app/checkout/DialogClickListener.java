/*
 * Click listener whose int type selects the action and whose stored listener object is the screen
 * acted on. Type 0 submits a valid date from an AddressSelector input. Type 1 confirms and closes
 * a ButtonsBottomSheet. Any other type asks a CartActivity user to confirm emptying the cart.
 */
package app.checkout;

import android.view.View;
import android.widget.EditText;

import s5.AlertController;

import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivity;

import app.callbacks2.EmptyCartViewUpdater;
import app.crm2.CallbackOrDismissClickListener;
import app.databinding.DialogBinding;
import reporting.CrashReporter;
import utils.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must be an AddressSelector for type 0, a ButtonsBottomSheet for 1 and a CartActivity
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (this.type) {
            case 0:
                AddressSelector addressSelector = (AddressSelector) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(addressSelector, "this$0");
                DialogBinding binding = addressSelector.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = ((EditText) binding.input).getText().toString();
                // Empty text, or text that DateUtils.isValid rejects, is ignored without feedback,
                // and nothing here closes the selector. For example, "" never reaches onSubmit.
                if (text.length() > 0 && DateUtils.isValid(text)) {
                    addressSelector.onSubmit.invoke(addressSelector, text);
                }
                return;
            case 1:
                ButtonsBottomSheet dismissibleSheet = (ButtonsBottomSheet) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dismissibleSheet, "this$0");
                // onConfirm is optional. The sheet is dismissed whether or not it is set, and only
                // after the callback returns.
                Function0<Unit> onConfirm = dismissibleSheet.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dismissibleSheet.dismiss();
                return;
            default:
                CartActivity cartActivity = (CartActivity) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                String string = cartActivity.getString(R.string.cart_empty);
                String string2 = cartActivity.getString(R.string.are_you_sure_empty_from_cart);
                String string3 = cartActivity.getString(R.string.yes);
                String string4 = cartActivity.getString(R.string.no);
                EmptyCartViewUpdater emptyCartViewUpdater = new EmptyCartViewUpdater(cartActivity);
                // Nothing is shown or reported when the activity is already finishing.
                if (!cartActivity.isFinishing()) {
                    s5.b_2 alertDialogBuilder = new s5.b_2(cartActivity);
                    AlertController.AlertParams alertParams = alertDialogBuilder.a;
                    alertParams.d = string;
                    alertParams.f = string2;
                    // Only the yes label gets a listener, a CallbackOrDismissClickListener
                    // wrapping EmptyCartViewUpdater; the no label is passed a null listener.
                    alertDialogBuilder.i(string3, new CallbackOrDismissClickListener(emptyCartViewUpdater, 0));
                    alertDialogBuilder.f(string4, null);
                    alertDialogBuilder.a().show();
                    // The confirmation text is sent to CrashReporter after the dialog is shown.
                    // Any exception from reporting is printed and swallowed, so it does not escape
                    // the click.
                    try {
                        CrashReporter.report(cartActivity, string2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
