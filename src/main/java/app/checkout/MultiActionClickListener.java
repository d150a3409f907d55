/*
 * Runs one of five click actions chosen by kind: close an action dialog, accept or reject a full
 * name typed in a dialog, close the delivery method dialog, record the tutorial preference and
 * finish, or show the oversized-receipt alert on the cart screen and report it. The owner is cast
 * per click to the type its branch needs, and a wrong type throws ClassCastException.
 */
package app.checkout;

import android.view.View;

import java.util.List;

import app.callbacks.CheckoutScreen;
import app.crm2.CallbackOrDismissClickListener;
import app.crm2.PreferencesStore;
import app.databinding.DialogBinding;
import com.caltanor.core.R;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.CartActivityV2;

// Click listener whose action is selected by {@code kind}.
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as OnCreateContextMenuListener so that every owner type used here can be held in
     * one field; only the cast in each branch tells which concrete type is expected.
     */
    public final android.view.View.OnCreateContextMenuListener owner;
    public MultiActionClickListener(android.view.View.OnCreateContextMenuListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View p1) {
        View.OnCreateContextMenuListener inst = this.owner;
        // Values 0 to 3 pick their own branch; every other value goes to the cart alert in the
        // default branch.
        switch (this.kind) {
            case 0: {
                ActionDialog n2 = (ActionDialog) inst;
                ga.k_2.f(n2, "this$0");
                n2.dismiss();
                break;
            }
            case 1: {
                DismissibleDialogFragment n4 = (DismissibleDialogFragment) inst;
                ga.k_2.f(n4, "this$0");
                DialogBinding binding = n4.binding;
                if (binding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                String text = binding.input.getText().toString();
                List<String> nameParts = pa.m_2.N(text.trim(), new String[] { " " });
                // At least two parts from pa.m_2.N on the trimmed text are required. The callback
                // then receives the untrimmed text, so leading or trailing spaces reach it
                // unchanged.
                boolean isValidFullName = nameParts.size() >= 2;
                if (isValidFullName) {
                    kotlin.jvm.functions.Function1<String, kotlin.Unit> nameSubmitted = n4.onNameSubmitted;
                    // The callback is optional; the dialog is dismissed whether or not one is set.
                    if (nameSubmitted != null) {
                        nameSubmitted.invoke(text);
                    }
                    n4.dismiss();
                } else {
                    String errorMessage;
                    // The message depends only on the raw length. Empty input asks for name and
                    // surname, while any other failing text, including text of only spaces, asks
                    // for the surname.
                    if (text.length() == 0) {
                        DialogBinding binding1 = n4.binding;
                        if (binding1 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        errorMessage = "Insira name e sobrenome";
                        binding1.input.setError(errorMessage);
                    } else {
                        DialogBinding binding2 = n4.binding;
                        if (binding2 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        errorMessage = "Insira seu sobrenome";
                        binding2.input.setError(errorMessage);
                    }
                }
                break;
            }
            case 2: {
                DeliveryMethodDialog n3 = (DeliveryMethodDialog) inst;
                ga.k_2.f(n3, "this$0");
                n3.dismiss();
                break;
            }
            case 3: {
                TutorialAppActivity n = (TutorialAppActivity) inst;
                ga.k_2.f(n, "this$0");
                PreferencesStore preferencesStore = n.prefs;
                // The preference is saved only when prefs is non-null, but the activity finishes
                // in both cases.
                if (preferencesStore != null) {
                    preferencesStore.putBoolean("SHOW_TUTORIAL", Boolean.TRUE);
                }
                n.finish();
                break;
            }
            default: {
                int count = CartActivityV2.count;
                CartActivityV2 n5 = (CartActivityV2) inst;
                ga.k_2.f(n5, "this$0");
                String msg_title = n5.getString(R.string.order_error_receipt_oversized_title);
                String msg_message = n5.getString(R.string.order_error_receipt_oversized_message);
                String msg_button_positive = n5.getString(R.string.order_error_receipt_oversized_positive_button);
                String msg_button_negative = n5.getString(R.string.order_error_receipt_oversized_negative_button);
                CheckoutScreen callback = new CheckoutScreen(n5);
                // When the activity is already finishing, neither the alert nor the crash report
                // happens.
                if (!n5.isFinishing()) {
                    s5.b_2 builder = new s5.b_2(n5);
                    builder.a.d = msg_title;
                    builder.a.f = msg_message;
                    // The positive button runs CheckoutScreen through
                    // CallbackOrDismissClickListener with kind 0. The negative button has no
                    // listener, so it only closes the alert.
                    builder.i(msg_button_positive, new CallbackOrDismissClickListener(callback, 0));

                    builder.f(msg_button_negative, null);
                    builder.a().show();
                    // The report runs after the alert is shown, and any exception it throws is
                    // printed and swallowed, so a reporting failure leaves the alert on screen.
                    try {
                        reporting.CrashReporter.report(n5, msg_message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
