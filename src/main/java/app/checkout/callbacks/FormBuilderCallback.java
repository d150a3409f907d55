/*
 * One-argument callback whose kind selects among seven unrelated handlers, each casting the
 * captured target to the type that branch expects. Kind 0 applies a payment type and group pair to
 * the order finalization activity. Kind 1 registers the address form's fields and continue button
 * on a G2.c_2. Kind 2 wires lambdas onto the registration screen's input, and kind 3 forwards a
 * message to the edit profile activity's UI thread. Kinds 4 and 5 turn a null or error string into
 * a toast, and any other kind hands an error's localized message to fa.r_2.h. Toasts share the
 * ToastHolder.current slot.
 */
package app.checkout.callbacks;

import addresses.AddressSubmitCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.auth.CartRefresher;
import app.checkout.AddressFormFragment;
import app.checkout.CheckoutActionHandler;
import app.checkout.InfoFormLambda;
import app.checkout.PhoneValidationLambda;
import app.checkout.RegistrationScreen;
import app.orders.actions.ConfirmActionHandler;
import app.orders.actions.OrderActionHandler;

import cart.CartActionCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import databinding.AddressBinding;

import dialogs.DialogHolder;

import handlers.RegistrationErrorLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tasks.MessageRunnable;

import toasts.ToastHolder;

public final class FormBuilderCallback extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; the target's runtime class must match that branch's cast or
     * invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FormBuilderCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                PaymentType paymentType = (PaymentType) pair.getFirst();
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) pair.getSecond();
                // Selection and logging happen only when both halves of the pair are present; a
                // pair with either half null is ignored and Unit is still returned.
                if (!(paymentType == null || paymentTypeGroup == null)) {
                    OrderFinalizationActivity.selectPaymentType((OrderFinalizationActivity) captured, paymentTypeGroup, paymentType);
                    // Logs the chosen type's display name under the "payment_method" property,
                    // after the activity has applied the selection.
                    CartRefresher.logProperty(paymentType.getDisplayName(), "payment_method");
                }
                return Unit.INSTANCE;
            case 1:
                G2.c_2 formBuilder = (G2.c_2) obj;
                ga.k_2.f(formBuilder, "$this$form");
                AddressFormFragment addressFormFragment = (AddressFormFragment) captured;
                // The binding is re-read before every field rather than held. A null at any read
                // ends in ga.k_2.m("binding") followed by throw null, so registration stops at
                // that field, while fields already passed to formBuilder.a stay registered.
                AddressBinding addressBinding = addressFormFragment.binding;
                if (addressBinding != null) {
                    EditText editText = addressBinding.referenceEditText;
                    ga.k_2.e(editText, "referenceEditText");
                    // Each field goes in with its Portuguese label, the false flag and a handler
                    // built from the fragment, in the order reference, street, neighborhood, city,
                    // state.
                    formBuilder.a(editText, "Ponto de referência", false, new CheckoutActionHandler(addressFormFragment, 0));
                    AddressBinding addressBinding2 = addressFormFragment.binding;
                    if (addressBinding2 != null) {
                        TextInputEditText textInputEditText = addressBinding2.streetEditText;
                        ga.k_2.e(textInputEditText, "streetEditText");
                        formBuilder.a(textInputEditText, "Rua", false, new CartActionCallback(addressFormFragment, 1));
                        AddressBinding addressBinding3 = addressFormFragment.binding;
                        if (addressBinding3 != null) {
                            EditText editText2 = addressBinding3.neighborhoodEditText;
                            ga.k_2.e(editText2, "neighborhoodEditText");
                            formBuilder.a(editText2, "Bairro", false, new OrderActionHandler(addressFormFragment, 1));
                            AddressBinding addressBinding4 = addressFormFragment.binding;
                            if (addressBinding4 != null) {
                                TextInputEditText textInputEditText2 = addressBinding4.cityEditText;
                                ga.k_2.e(textInputEditText2, "cityEditText");
                                formBuilder.a(textInputEditText2, "Cidade", false, new ConfirmActionHandler(addressFormFragment, 3));
                                AddressBinding addressBinding5 = addressFormFragment.binding;
                                if (addressBinding5 != null) {
                                    TextInputEditText textInputEditText3 = addressBinding5.stateEditText;
                                    ga.k_2.e(textInputEditText3, "stateEditText");
                                    formBuilder.a(textInputEditText3, "Estado", false, new StateFieldCallback(addressFormFragment, 1));
                                    AddressBinding addressBinding6 = addressFormFragment.binding;
                                    if (addressBinding6 != null) {
                                        View view = addressBinding6.continueButton;
                                        ga.k_2.e(view, "continueButton");
                                        AddressSubmitCallback submitCallback = new AddressSubmitCallback(addressFormFragment, 3);
                                        // The continue button's listener is a G2.b_2 holding both
                                        // this filled form builder and AddressSubmitCallback kind
                                        // 3; it is attached only after all five fields are
                                        // registered.
                                        view.setOnClickListener(new G2.b_2(formBuilder, submitCallback));
                                        return Unit.INSTANCE;
                                    }
                                    ga.k_2.m("binding");
                                    throw null;
                                }
                                ga.k_2.m("binding");
                                throw null;
                            }
                            ga.k_2.m("binding");
                            throw null;
                        }
                        ga.k_2.m("binding");
                        throw null;
                    }
                    ga.k_2.m("binding");
                    throw null;
                }
                ga.k_2.m("binding");
                throw null;
            case 2:
                E2.d_2 inputField = (F2.b_2) obj;
                ga.k_2.f(inputField, "$this$input");
                RegistrationScreen registrationScreen = (RegistrationScreen) captured;
                // Both lambdas capture the registration screen: InfoFormLambda kind 0 and
                // PhoneValidationLambda go through b, then RegistrationErrorLambda kind 1 is
                // stored in the e field.
                inputField.b(new InfoFormLambda(registrationScreen, 0), PhoneValidationLambda.INSTANCE);
                inputField.e = new RegistrationErrorLambda(registrationScreen, 1);
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                Activity activity = (EditProfileActivity) captured;
                // Posting through runOnUiThread makes MessageRunnable kind 1 touch the activity on
                // the main thread even when this callback fires on another thread.
                activity.runOnUiThread(new MessageRunnable(1, str, activity));
                return Unit.INSTANCE;
            case 4:
                String str2 = (String) obj;
                Context context = (ProductDetailActivity) captured;
                // A null string means the save succeeded and a resource string is shown. Otherwise
                // the string is wrapped, so "timeout" becomes "Ocorreram erros ao salvar sua lista
                // (timeout)"; both use a long toast.
                if (str2 == null) {
                    String string = context.getString(2131952287);
                    ga.k_2.f(context, "context");
                    // Cancelling and clearing ToastHolder.current before storing the new toast
                    // makes this message replace the previous one instead of waiting behind it.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    ToastHolder.current = Toast.makeText(context, string, 1);
                    Log.d("A", string);
                    Toast toast2 = ToastHolder.current;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else {
                    String str3 = "Ocorreram erros ao salvar sua lista (" + str2 + ")";
                    ga.k_2.f(context, "context");
                    Toast toast3 = ToastHolder.current;
                    Log.d("A", String.valueOf(str3));
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    ToastHolder.current = null;
                    Toast makeText = Toast.makeText(context, str3, 1);
                    ToastHolder.current = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) obj;
                // A dialog still showing in DialogHolder.dialog is dismissed first, on both the
                // success and error paths.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                ProductListDetailActivity productListDetailActivity = (ProductListDetailActivity) captured;
                // Null means the invite went out: onInviteSent runs before the short success
                // toast. A non-null string such as "403" becomes "Ocorreram erros ao enviar o
                // convite (403)".
                if (str4 == null) {
                    productListDetailActivity.onInviteSent();
                    Context applicationContext = productListDetailActivity.getApplicationContext();
                    ga.k_2.e(applicationContext, "getApplicationContext(...)");
                    String string2 = applicationContext.getString(2131951811);
                    // Same replace-then-show sequence on ToastHolder.current as kind 4, here with
                    // the application context and a short duration.
                    Toast toast4 = ToastHolder.current;
                    if (toast4 != null) {
                        toast4.cancel();
                    }
                    ToastHolder.current = null;
                    ToastHolder.current = Toast.makeText(applicationContext, string2, 0);
                    Log.d("A", string2);
                    Toast toast5 = ToastHolder.current;
                    if (toast5 != null) {
                        toast5.show();
                    }
                } else {
                    Context applicationContext2 = productListDetailActivity.getApplicationContext();
                    ga.k_2.e(applicationContext2, "getApplicationContext(...)");
                    String str5 = "Ocorreram erros ao enviar o convite (" + str4 + ")";
                    Toast toast6 = ToastHolder.current;
                    Log.d("A", String.valueOf(str5));
                    if (toast6 != null) {
                        toast6.cancel();
                    }
                    ToastHolder.current = null;
                    Toast makeText2 = Toast.makeText(applicationContext2, str5, 0);
                    ToastHolder.current = makeText2;
                    if (makeText2 != null) {
                        makeText2.show();
                    }
                }
                return Unit.INSTANCE;
            default:
                Y3.p_2 error = (Y3.p_2) obj;
                ga.k_2.f(error, "it");
                ((fa.r_2) captured).h(S9.v_2.a, Boolean.FALSE, "", error.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
