/*
 * One-argument callback with three kinds. Kind 0 shows a non-null message as a short toast on the
 * order finalization activity's application context, replacing whatever ToastHolder.current held.
 * Kind 1 sets the phone prompt, error text and an error lambda for the registration screen's
 * input. Any other kind registers the registration activity's CPF, phone, email, password, full
 * name and birth date fields on a G2.c_2 and wires the submit button to FormActionLambda kind 1.
 * Each binding read that finds null stops that branch with ga.k_2.m("binding") and throw null.
 */
package app.checkout.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;


import app.checkout.FormActionLambda;
import app.checkout.MultiCallbackLambda;
import app.checkout.RegistrationScreen;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.R;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import app.databinding.ZoomboxRegistrationBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import toasts.ToastHolder;

import app.callbacks.BirthDateInputRule;
import app.callbacks.PhoneInputConfig;
import app.callbacks.CpfInputRule;
import app.callbacks.EmailInputConfig;
import app.callbacks.NameInputConfig;
import validators.PasswordValidator;

public final class ToastFormCallback extends Lambda implements Function1 {
    public final int kind;
    /**
     * Cast to OrderFinalizationActivity, RegistrationScreen or the registration activity depending
     * on kind; a mismatch throws ClassCastException inside invoke.
     */
    public final Object target;

    public ToastFormCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // A null message is ignored silently; only non-null text is logged and shown.
                if (str != null) {
                    Context applicationContext = ((OrderFinalizationActivity) this.target).getApplicationContext();
                    ga.k_2.e(applicationContext, "getApplicationContext(...)");
                    Log.d("A", str);
                    // Cancels and drops the previous toast first, so this message replaces it
                    // instead of waiting in line.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast makeText = Toast.makeText(applicationContext, str, 0);
                    ToastHolder.current = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                F2.b_2 inputDialogBuilder = (F2.b_2) obj;
                ga.k_2.f(inputDialogBuilder, "$this$input");
                inputDialogBuilder.f().b = "Digite seu telefone";
                // Fields e and d of the object from g() get 15 and 16 and its b gets the
                // invalid-phone text, while the prompt went to f().b just above.
                D2.b_2 style = inputDialogBuilder.g();
                style.e = 15;
                style.d = 16;
                style.b = "O telefone inserido é inválido";
                inputDialogBuilder.e = new MultiCallbackLambda((RegistrationScreen) this.target, 1);
                return Unit.INSTANCE;
            default:
                G2.c_2 formBuilder = (G2.c_2) obj;
                ga.k_2.f(formBuilder, "$this$form");
                ZoomboxUserRegistrationActivity registrationActivity = (ZoomboxUserRegistrationActivity) this.target;
                ZoomboxRegistrationBinding binding = registrationActivity.binding;
                // This first binding check runs before any field is registered, so a null binding
                // here registers nothing at all.
                if (binding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                TextInputEditText textInputEditText2 = binding.documentCpfEditText;
                ga.k_2.e(textInputEditText2, "documentCpfEditText");
                formBuilder.a(textInputEditText2, "CPF", false, CpfInputRule.INSTANCE);
                // The phone field is registered by view id through the static G2.c_2.b rather than
                // through the binding, so it needs no null check of its own.
                G2.c_2.b(formBuilder, R.id.phoneEditText, "Celular", PhoneInputConfig.INSTANCE);
                // From here the binding is re-read before each field; a null at any read throws,
                // leaving the fields already passed to formBuilder.a registered.
                ZoomboxRegistrationBinding binding2 = registrationActivity.binding;
                if (binding2 != null) {
                    TextInputEditText textInputEditText4 = binding2.emailEditText;
                    ga.k_2.e(textInputEditText4, "emailEditText");
                    formBuilder.a(textInputEditText4, "Email", false, EmailInputConfig.INSTANCE);
                    ZoomboxRegistrationBinding binding3 = registrationActivity.binding;
                    if (binding3 != null) {
                        TextInputEditText textInputEditText6 = binding3.passwordEditText;
                        ga.k_2.e(textInputEditText6, "passwordEditText");
                        formBuilder.a(textInputEditText6, "Senha", false, PasswordValidator.instance);
                        ZoomboxRegistrationBinding binding4 = registrationActivity.binding;
                        if (binding4 != null) {
                            TextInputEditText textInputEditText8 = binding4.fullNameEditText;
                            ga.k_2.e(textInputEditText8, "fullNameEditText");
                            formBuilder.a(textInputEditText8, "Nome completo", false, NameInputConfig.INSTANCE);
                            ZoomboxRegistrationBinding binding5 = registrationActivity.binding;
                            if (binding5 != null) {
                                TextInputEditText textInputEditText10 = binding5.birthDateEditText;
                                ga.k_2.e(textInputEditText10, "birthDateEditText");
                                formBuilder.a(textInputEditText10, "Data de nascimento", false, BirthDateInputRule.INSTANCE);
                                // The submit button, also given by id, is wired last, after all
                                // six fields; FormActionLambda kind 1 captures the registration
                                // activity.
                                formBuilder.c(R.id.submitButton, new FormActionLambda(registrationActivity, 1));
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
    }
}
