/*
 * Holds single-argument callbacks with three behaviours: report on the address form's name field,
 * validate and send a registration form, or pass a failure to a four-argument callback. The
 * registration path reads each field from the activity's binding and writes accepted values into
 * the activity's shared params map. It stops at the first failed check with a toast and returns
 * Unit. Otherwise it nests the map under "cliente", turns it into JSON and POSTs it to the
 * configured server's register endpoint with the brand id. All toasts go through one static slot,
 * so a new message cancels the one still on screen.
 */
package app.checkout;

import android.text.Editable;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import java.util.Arrays;
import java.util.Map;

import databinding.AddressBinding;
import app.databinding.ZoomboxRegistrationBinding;
import app.network.ApiRequestSender;
import network.DateUtils;
import app.registration.ProgressOverlay;
import app.auth.ZoomboxResultHandler;

// Single-argument lambdas whose behaviour is selected by {@code kind}.
public final class FormActionLambda extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    /**
     * 0 and 1 pick the address and registration branches; every other value, negative ones
     * included, takes the failure-reporting default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * The owner type depends on kind: 0 AddressFormFragment, 1 ZoomboxUserRegistrationActivity, 2
     * a Function4. Any other kind ignores the owner and uses only the argument.
     */
    public FormActionLambda(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                EditText it = (EditText) p1;
                ga.k_2.f(it, "it");
                // The EditText passed in is only null-checked. The Boolean result is computed from
                // the fragment's nameInput text, so the callback answers for that field whatever
                // view it is given.
                AddressBinding binding = ((AddressFormFragment) this.owner).binding;
                if (binding != null) {
                    return pa.j_2.s(String.valueOf(binding.nameInput.getText()), " ", "").length() > 0;
                }
                ga.k_2.m("binding");
                throw null;
            }
            case 1: {
                // Validates the registration form and submits it
                G2.d_2 it = (G2.d_2) p1;
                // The argument is only null-checked; every value sent comes from the activity's
                // binding and params map, never from it.
                ga.k_2.f(it, "it");
                ZoomboxUserRegistrationActivity n = (ZoomboxUserRegistrationActivity) this.owner;
                ZoomboxRegistrationBinding binding = n.binding;
                // Every use re-reads n.binding and throws if it is null, so the activity must keep
                // its binding for the whole run. One that loses it partway stops with an exception
                // after some keys are already written.
                if (binding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                Editable text = binding.nameField.getText();
                // Fields go into the activity's shared params map. The optional keys are removed
                // first so values from an earlier attempt are not sent when those fields are empty.
                Map map = n.params;
                // cpfcnpj, email, rg, the address keys and the four checkbox keys are not cleared
                // here. Every path that reaches the send writes each of them again, so stale
                // values from an earlier attempt cannot go out.
                map.keySet().removeAll(Arrays.asList("nome", "nascimento", "celular", "senha"));
                // "nome" is written only when the text is non-null and pa.j_2.p returns false for
                // it; otherwise the key stays removed from the map.
                if (text != null && !pa.j_2.p(text)) {
                    ZoomboxRegistrationBinding binding1 = n.binding;
                    if (binding1 != null) {
                        map.put("nome", String.valueOf(binding1.nameField.getText()));
                    } else {
                        ga.k_2.m("binding");
                        throw null;
                    }
                }
                ZoomboxRegistrationBinding binding2 = n.binding;
                if (binding2 == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                String strValue = String.valueOf(binding2.cpfField.getText());
                // The value checked and the value later stored under "cpfcnpj" both come from
                // digitsOnly on the same text. What is sent is exactly what passed isValidCpf.
                boolean isValid = app.validation.DocumentChecks.isValidCpf(utils.DateUtils.digitsOnly(strValue));
                // A failed CPF check stops before birth date, email or password are read. The map
                // keeps the cleared state plus any "nome" just written.
                if (!isValid) {
                    Log.d("A", "CPF inválido.");
                    // The toast still in the static slot is cancelled and the slot cleared before
                    // a new toast is made, so repeated taps do not stack messages.
                    Toast previous = B2.e_2.b;
                    if (previous != null) {
                        previous.cancel();
                    }
                    B2.e_2.b = null;
                    // Duration 1 is Toast.LENGTH_LONG. The new toast is stored in the slot before
                    // it is shown, so the next message can cancel it.
                    Toast toast = Toast.makeText(n, "CPF inválido.", 1);
                    B2.e_2.b = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                map.put("cpfcnpj", utils.DateUtils.digitsOnly(strValue));
                ZoomboxRegistrationBinding binding3 = n.binding;
                if (binding3 == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                Editable text_009 = binding3.birthField.getText();
                // The birth date is stored as typed, with no digit filtering or format check; it
                // is optional like the name.
                if (text_009 != null && !pa.j_2.p(text_009)) {
                    ZoomboxRegistrationBinding binding4 = n.binding;
                    if (binding4 == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    map.put("nascimento", String.valueOf(binding4.birthField.getText()));
                }
                ZoomboxRegistrationBinding binding5 = n.binding;
                if (binding5 == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                Editable text_01 = binding5.emailField.getText();
                // If the email is null, or fails the pa.j_2.p test, this whole block is skipped
                // and the method ends with the "Os emails devem ser iguais." toast. An empty email
                // therefore gets the same message as a mismatch, and nothing is sent.
                if (text_01 != null && !pa.j_2.p(text_01)) {
                    ZoomboxRegistrationBinding binding6 = n.binding;
                    if (binding6 == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    String email = String.valueOf(binding6.emailField.getText());
                    ZoomboxRegistrationBinding binding7 = n.binding;
                    if (binding7 == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    // The confirmation must match the email as compared by ga.k_2.a. Any
                    // difference falls through to the same emails toast, and "email" is only
                    // written after this check.
                    if (ga.k_2.a(email, String.valueOf(binding7.emailConfirmField.getText()))) {
                        ZoomboxRegistrationBinding binding8 = n.binding;
                        if (binding8 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("email", String.valueOf(binding8.emailField.getText()));
                        ZoomboxRegistrationBinding binding9 = n.binding;
                        if (binding9 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // length() is the number of characters typed. With minPasswordLength 4,
                        // "abc" (3) shows the toast and stops, while "abcd" (4) continues to the
                        // confirmation check.
                        if (binding9.passwordField.length() < n.minPasswordLength) {
                            Log.d("A", "A senha deve ter no mínimo 4 dígitos.");
                            Toast previous = B2.e_2.b;
                            if (previous != null) {
                                previous.cancel();
                            }
                            B2.e_2.b = null;
                            Toast toast = Toast.makeText(n, "A senha deve ter no mínimo 4 dígitos.", 1);
                            B2.e_2.b = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        ZoomboxRegistrationBinding binding10 = n.binding;
                        if (binding10 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        String senha = String.valueOf(binding10.passwordField.getText());
                        ZoomboxRegistrationBinding binding11 = n.binding;
                        if (binding11 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // The password and its confirmation must match; otherwise the method stops
                        // with the passwords toast and "senha" stays removed.
                        if (!ga.k_2.a(senha, String.valueOf(binding11.passwordConfirmField.getText()))) {
                            Log.d("A", "As senhas devem ser iguais.");
                            Toast previous = B2.e_2.b;
                            if (previous != null) {
                                previous.cancel();
                            }
                            B2.e_2.b = null;
                            Toast toast = Toast.makeText(n, "As senhas devem ser iguais.", 1);
                            B2.e_2.b = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        ZoomboxRegistrationBinding binding12 = n.binding;
                        if (binding12 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        Editable text_013 = binding12.passwordField.getText();
                        // "senha" is added only when this test passes, like the other optional
                        // keys cleared at the start.
                        if (text_013 != null && !pa.j_2.p(text_013)) {
                            ZoomboxRegistrationBinding binding14 = n.binding;
                            if (binding14 != null) {
                                map.put("senha", String.valueOf(binding14.passwordField.getText()));
                            } else {
                                ga.k_2.m("binding");
                                throw null;
                            }
                        }
                        ZoomboxRegistrationBinding binding15 = n.binding;
                        if (binding15 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        Editable text_015 = binding15.cellphoneField.getText();
                        if (text_015 != null && !pa.j_2.p(text_015)) {
                            ZoomboxRegistrationBinding binding16 = n.binding;
                            if (binding16 != null) {
                                // The cellphone goes through digitsOnly, while "telefone" below is
                                // stored as typed.
                                map.put("celular", utils.DateUtils.digitsOnly(String.valueOf(binding16.cellphoneField.getText())));
                            } else {
                                ga.k_2.m("binding");
                                throw null;
                            }
                        }
                        ZoomboxRegistrationBinding binding17 = n.binding;
                        if (binding17 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // These fields are written with no check, so an empty field is sent as an
                        // empty string.
                        map.put("rg", String.valueOf(binding17.rgField.getText()));
                        ZoomboxRegistrationBinding binding18 = n.binding;
                        if (binding18 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("telefone", String.valueOf(binding18.phoneField.getText()));
                        ZoomboxRegistrationBinding binding19 = n.binding;
                        if (binding19 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("cep", String.valueOf(binding19.cepField.getText()));
                        ZoomboxRegistrationBinding binding20 = n.binding;
                        if (binding20 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("estado", String.valueOf(binding20.stateField.getText()));
                        ZoomboxRegistrationBinding binding21 = n.binding;
                        if (binding21 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("cidade", String.valueOf(binding21.cityField.getText()));
                        ZoomboxRegistrationBinding binding22 = n.binding;
                        if (binding22 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("bairro", String.valueOf(binding22.neighborhoodField.getText()));
                        ZoomboxRegistrationBinding binding23 = n.binding;
                        if (binding23 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("rua", String.valueOf(binding23.streetField.getText()));
                        ZoomboxRegistrationBinding binding24 = n.binding;
                        if (binding24 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("number", String.valueOf(binding24.numberField.getText()));
                        ZoomboxRegistrationBinding binding25 = n.binding;
                        if (binding25 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        map.put("complemento", String.valueOf(binding25.complementField.getText()));
                        ZoomboxRegistrationBinding binding26 = n.binding;
                        if (binding26 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // Each checkbox is required: an unchecked box stops with its own toast.
                        // The value stored under its key is therefore true in every request that
                        // goes out.
                        if (!binding26.notificationsCheck.isChecked()) {
                            Log.d("A", "É necessário aceitar receber notificações!");
                            Toast previous = B2.e_2.b;
                            if (previous != null) {
                                previous.cancel();
                            }
                            B2.e_2.b = null;
                            Toast toast = Toast.makeText(n, "É necessário aceitar receber notificações!", 1);
                            B2.e_2.b = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        ZoomboxRegistrationBinding binding27 = n.binding;
                        if (binding27 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // Written only after the box was checked, so this always stores true.
                        map.put("recebernotificacao", binding27.notificationsCheck.isChecked());
                        ZoomboxRegistrationBinding binding28 = n.binding;
                        if (binding28 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        if (!binding28.offersCheck.isChecked()) {
                            Log.d("A", "É necessário aceitar receber e-mails de ofertas!");
                            Toast previous = B2.e_2.b;
                            if (previous != null) {
                                previous.cancel();
                            }
                            B2.e_2.b = null;
                            Toast toast = Toast.makeText(n, "É necessário aceitar receber e-mails de ofertas!", 1);
                            B2.e_2.b = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        ZoomboxRegistrationBinding binding29 = n.binding;
                        if (binding29 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // Same rule as the notifications box: reaching this write means the offers
                        // box is checked.
                        map.put("receberoferta", binding29.offersCheck.isChecked());
                        ZoomboxRegistrationBinding binding30 = n.binding;
                        if (binding30 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        if (!binding30.termsCheck.isChecked()) {
                            Log.d("A", "É necessário aceitar a campanha e os termos do regulamento!");
                            Toast previous = B2.e_2.b;
                            if (previous != null) {
                                previous.cancel();
                            }
                            B2.e_2.b = null;
                            Toast toast = Toast.makeText(n, "É necessário aceitar a campanha e os termos do regulamento!", 1);
                            B2.e_2.b = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        ZoomboxRegistrationBinding binding31 = n.binding;
                        if (binding31 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // Terms acceptance follows the same rule and is stored as true.
                        map.put("aceite", binding31.termsCheck.isChecked());
                        ZoomboxRegistrationBinding binding32 = n.binding;
                        if (binding32 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        if (!binding32.privacyCheck.isChecked()) {
                            Log.d("A", "É necessário aceitar a política de privacidade!");
                            Toast previous = B2.e_2.b;
                            if (previous != null) {
                                previous.cancel();
                            }
                            B2.e_2.b = null;
                            Toast toast = Toast.makeText(n, "É necessário aceitar a política de privacidade!", 1);
                            B2.e_2.b = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        ZoomboxRegistrationBinding binding33 = n.binding;
                        if (binding33 == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        // Last check; after it every required value is in the map and the request
                        // is built.
                        map.put("politicaprivacidade", binding33.privacyCheck.isChecked());
                        // The request body is the JSON form of map2, which is built from the key
                        // "cliente" and the params map. The form fields sit one level down under
                        // that key.
                        Map map2 = S9.B_2.n(new R9.j_2<>("cliente", map));
                        // ProgressOverlay wraps the activity and is handed to
                        // ZoomboxResultHandler, which receives the outcome of the request.
                        ProgressOverlay callback = new ProgressOverlay(n);
                        AppConfigProvider.Companion companion = AppConfigProvider.Companion;
                        CaltanorCoreConfig config = companion.getInstance().config;
                        ga.k_2.c(config);
                        int brandId = config.getBrandId();
                        CaltanorCoreConfig config2 = companion.getInstance().config;
                        ga.k_2.c(config2);
                        // Brand id and server URL are both read from the provider's current
                        // config. A server URL S and brand id 7 give
                        // "S/zoombox/register?brand_id=7".
                        String url = config2.getServerUrl() + "/zoombox/register?brand_id=" + brandId;
                        String body = new org.json.JSONObject(map2).toString();
                        // POSTs the JSON body to the built URL. The method returns Unit straight
                        // away and leaves the outcome to the handler.
                        ApiRequestSender.send(DateUtils.buildRequest(4, com.github.kittinunf.fuel.core.Method.POST, url, null, body), new ZoomboxResultHandler(callback));
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Reached when the email is missing or fails the emptiness test, or when the
                // confirmation does not match.
                Log.d("A", "Os emails devem ser iguais.");
                Toast previous = B2.e_2.b;
                if (previous != null) {
                    previous.cancel();
                }
                B2.e_2.b = null;
                Toast toast = Toast.makeText(n, "Os emails devem ser iguais.", 1);
                B2.e_2.b = toast;
                if (toast != null) {
                    toast.show();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Turns the argument into a failure report. The owner receives S9.v_2.a, false, an
                // empty status string and the argument's localized message, which may be null.
                Y3.p_2 it = (Y3.p_2) p1;
                ga.k_2.f(it, "it");
                S9.v_2 empty = S9.v_2.a;
                Boolean success = Boolean.FALSE;
                String apiStatus = "";
                String message = it.getLocalizedMessage();
                ((kotlin.jvm.functions.Function4) this.owner).invoke(empty, success, apiStatus, message);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
