/*
 * Serves two dialogs, selected by constructor. The phone constructor sets mode 0: it joins the
 * text of two fields, drops one trailing space, passes the result of DateUtils.digitsOnly to the
 * callback and then hides the keyboard. The password constructor sets mode 1: it requires both
 * fields to be non-empty and equal, and shows an activity error otherwise. When they pass, it
 * gives the first field's text to the completion callback.
 */
package app.crm2;

import android.content.DialogInterface;
import android.text.Editable;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.callbacks.ActionCallback;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import kotlin.jvm.functions.Function1;
import intrinsics.KotlinIntrinsics;
import text.StringUtils;
import utils.DateUtils;

public final class PhoneOrPasswordClickListener implements DialogInterface.OnClickListener {
    /**
     * Both constructors store their callback type here as a Function1, so each type must implement
     * it. onClick invokes it with a single String.
     */
    public final Function1 callback;
    public final EditText firstInput;
    /**
     * Holds an InputMethodManager in mode 0 and the LoginCRMActivity in mode 1; onClick casts it
     * by mode.
     */
    public final Object extra;
    public final int mode;
    public final EditText secondInput;

    public PhoneOrPasswordClickListener(EditText editText, EditText editText2, ProductListDetailActivity.PhoneEnteredCallback phoneEnteredCallback, InputMethodManager inputMethodManager) {
        this.mode = 0;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.callback = phoneEnteredCallback;
        this.extra = inputMethodManager;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(this.callback, "$callback");
                InputMethodManager imm = (InputMethodManager)this.extra;
                KotlinIntrinsics.checkNotNullParameter(imm, "$imm");
                Editable text = this.firstInput.getText();
                Editable text2 = this.secondInput.getText();
                // Example: "11" and "98765 4321 " join to "1198765 4321 ", and the next step
                // removes the trailing space.
                String phone = "" + text + text2;
                // Only one trailing space is stripped; text ending in two spaces keeps one.
                if (StringUtils.endsWith(phone, " ")) {
                    phone = phone.substring(0, phone.length() - 1);
                    KotlinIntrinsics.checkNotNullExpressionValue(phone, "substring(...)");
                }
                Log.i("Telefone dialog", phone);
                this.callback.invoke(DateUtils.digitsOnly(phone));
                // The keyboard is hidden only after the callback returns, using the first field's
                // window token.
                imm.hideSoftInputFromWindow(this.firstInput.getWindowToken(), 0);
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(this.firstInput, "$passwordEditText");
                KotlinIntrinsics.checkNotNullParameter(this.secondInput, "$passwordConfimationEditText");
                LoginCRMActivity activity = (LoginCRMActivity)this.extra;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(this.callback, "$completion");
                String password = this.firstInput.getText().toString();
                String password2 = this.secondInput.getText().toString();
                // The empty check comes first. "" and "abc" give the empty-field message, "abc"
                // and "abd" the mismatch message, and "abc" and "abc" give null, which means
                // valid.
                String passwordString = (password.length() == 0 || password2.length() == 0) ? activity.getString(2131951887) : ((!KotlinIntrinsics.areEqual(password, password2)) ? activity.getString(2131952217) : null);
                if (passwordString != null) {
                    KotlinIntrinsics.checkNotNullExpressionValue(passwordString, "getString(...)");
                    activity.showError(passwordString);
                } else {
                    // Only the first field is passed on; at this point it equals the second.
                    this.callback.invoke(password);
                }
                break;
        }
    }

    public PhoneOrPasswordClickListener(EditText firstInput, EditText secondInput, LoginCRMActivity activityContext, ActionCallback actionCallback) {
        this.mode = 1;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.extra = activityContext;
        this.callback = actionCallback;
    }
}
