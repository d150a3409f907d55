/*
 * Continues saving the profile in EditProfileActivity once the customer result arrives. A null
 * error selects a path by CRM module, and registering must be enabled for either of the first two
 * paths. MERCAFACIL calls saveProfile(false). IZIO builds a field map from the form and the
 * customer and sends it, either after a password confirmation or directly to CrmRepository. Any
 * other module shows the depracated_version_error toast and closes the screen. A non-null error is
 * shown in an alert dialog and reported.
 */
package app.callbacks2;

import com.caltanor.core.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.auth.CrmRepository;
import app.checkout.callbacks.FormBuilderCallback;
import toasts.ToastHolder;
import reporting.CrashReporter;
import app.ui.DialogHelper;
import databinding.EditProfileBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import utils.DateUtils;
import dialogs.DialogHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveProfileAction  extends Lambda implements Function2 {
    public final EditProfileActivity activity;
    public final CRMModule crmModule;

    public SaveProfileAction(CRMModule cRMModule, EditProfileActivity editProfileActivity) {
        super(2);
        this.crmModule = cRMModule;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Customer customer = (Customer) p0;
        String msg = (String) p1;
        // Integer 1 is reused for each boolean-like flag that the IZIO map sends.
        Integer valueOf = 1;
        if (msg == null) {
            final CRMModule crmModule = this.crmModule;
            // getEnableRegistering() is a nullable Boolean, and null counts as disabled, just like
            // false.
            if (crmModule != null && (crmModule.getEnableRegistering() != null && crmModule.getEnableRegistering())
                    && crmModule.getCompany() == CRMCompany.MERCAFACIL) {
                // This path leaves the form handling to saveProfile and builds no map here.
                this.activity.saveProfile(false);
            }
            else if (crmModule != null && (crmModule.getEnableRegistering() != null && crmModule.getEnableRegistering())
                    && crmModule.getCompany() == CRMCompany.IZIO) {
                EditProfileActivity editProfileActivity = this.activity;
                // Each field read repeats the binding check, so an uninitialized binding throws
                // through Intrinsics instead of reading a null view.
                EditProfileBinding binding = editProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String zipCode = DateUtils.digitsOnly(binding.zipCode.getText().toString());
                binding = editProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String address = binding.address.getText().toString();
                binding = editProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String neighborhood = binding.neighborhood.getText().toString();
                binding = editProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String addressNumber = binding.number.getText().toString();
                binding = editProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String complement = binding.complement.getText().toString();
                binding = editProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String city = binding.city.getText().toString();
                binding = editProfileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                final String state = binding.state.getText().toString();

                // There are nineteen pairs, one per fixed key; linkedMapOf keeps this order, and
                // the birthday and cod_pessoa entries are appended after them. Name, document,
                // phone, birth date and email come from the customer object, and the address
                // fields come from the form.
                Pair[] pairs = new Pair[19];
                pairs[0] = new Pair("nom_pessoa", editProfileActivity.customer.getName());
                pairs[1] = new Pair("cod_cpf", DateUtils.digitsOnly(editProfileActivity.customer.getDocument()));
                pairs[2] = new Pair("des_endereco", address);
                pairs[3] = new Pair("des_nro_endereco", addressNumber);
                pairs[4] = new Pair("des_complemento", complement);
                pairs[5] = new Pair<>("des_nro_celular", DateUtils.digitsOnly(editProfileActivity.customer.getPhoneNumber()));
                pairs[6] = new Pair<>("dat_aniversario", editProfileActivity.customer.parseBirthDate());
                Gender gender = editProfileActivity.customer.getGender();
                // With no gender the des_sexo value is an empty string rather than a number.
                Object obj = "";
                if (gender != null) {
                    obj = Integer.valueOf(gender.getIzioValue());
                }
                pairs[7] = new Pair<>("des_sexo", obj);
                pairs[8] = new Pair("bol_ativo", valueOf);
                pairs[9] = new Pair("bol_utiliza_crm", valueOf);
                pairs[10] = new Pair("des_cep", zipCode);
                pairs[11] = new Pair("des_cidade", city);
                pairs[12] = new Pair("des_estado", state);
                // The landline is always sent as null.
                pairs[13] = new Pair("des_telefone_fixo", null);
                pairs[14] = new Pair("des_bairro", neighborhood);
                pairs[15] = new Pair("des_email", editProfileActivity.customer.getEmail());
                pairs[16] = new Pair("bol_email_cadastrado", valueOf);
                pairs[17] = new Pair("bol_email_valido", valueOf);
                // The push user id is whatever the activity's preferences hold under
                // PUSH_USER_ID_KEY.
                String pushUserId = editProfileActivity.preferences.getString("PUSH_USER_ID_KEY");
                pairs[18] = new Pair("des_device_id_push", pushUserId);
                LinkedHashMap map = MapsKt.linkedMapOf(pairs);

                try {
                    Date birth = null;
                    // Birth dates are read with the dd/MM/yyyy pattern and a pt-BR locale.
                    Locale locale = new Locale("pt", "br");
                    SimpleDateFormat dateFormat = null;
                    dateFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                    String customerBirthDate = editProfileActivity.customer.getBirthDate();
                    // A null birth date becomes empty, so parse fails. The birthday day and month
                    // are then left out, and the profile is still sent.
                    if (customerBirthDate == null) {
                        customerBirthDate = "";
                    }
                    try {
                        birth = dateFormat.parse(customerBirthDate);
                    } catch (ParseException parseException) {
                        birth = null;
                    }
                    // Field 5 is Calendar.DAY_OF_MONTH and field 2 is Calendar.MONTH, which counts
                    // from zero: a birthday on the 15th of March gives day 15 and month 2.
                    if (birth != null) {
                        Calendar parsedDate = Calendar.getInstance(TimeZone.getDefault());
                        parsedDate.setTime(birth);
                        map.put("dia_aniversario", parsedDate.get(5));
                        map.put("mes_aniversario", parsedDate.get(2));
                    }

                    IzioCRMCustomer izioCustomer = editProfileActivity.izioCustomer;
                    // Without a known IZIO customer, the open dialog is dismissed and the map
                    // waits on a password confirmation handled by ActionResultHandler. Otherwise
                    // the customer's id is added as cod_pessoa and the update goes straight to
                    // CrmRepository with a FormBuilderCallback.
                    if (izioCustomer == null) {
                        Dialog dialog = DialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog2 = DialogHolder.dialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                        }
                        editProfileActivity.confirmPasswordThen(new ActionResultHandler(editProfileActivity, map, 0));
                    } else {
                        map.put("cod_pessoa", izioCustomer.getId());
                        // At this point the map holds the 19 fixed pairs, the two birthday entries
                        // when parsing worked, and cod_pessoa.
                        CrmRepository.updateCustomer(map, new FormBuilderCallback(editProfileActivity, 3));
                    }
                } catch (Exception unused) { }
                return Unit.INSTANCE;
            }
            else {
                // Reached when the module is null, registering is off or null, or the company is
                // neither MERCAFACIL nor IZIO.
                final EditProfileActivity dummyActivity = this.activity;
                Context context = dummyActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                final CharSequence text = dummyActivity.getString(R.string.depracated_version_error);
                // Duration 0 is Toast.LENGTH_SHORT. The toast is made with the application
                // context, and the activity is finished right after it is shown.
                final int duration = 0;
                Log.d("A", String.valueOf(text));
                Toast toast = ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.current = null;
                Toast makeText = Toast.makeText(context, text, duration);
                ToastHolder.current = makeText;
                if (makeText != null) {
                    makeText.show();
                }
                dummyActivity.finish();
                return Unit.INSTANCE;
            }
        }
        else {
            final EditProfileActivity activity2 = this.activity;

            // The server message is appended after a fixed Portuguese heading and a blank line,
            // and the same text goes to CrashReporter.
            String string = "Ocorreram erros ao salvar seus dados.\n\n".concat(msg);
            final Activity activity3 = activity2;
            // A missing or finishing activity gets neither the dialog nor the report.
            if (activity3 == null || activity3.isFinishing()) {
            } else {
                s5.b_2 alertDialogBuilder = new s5.b_2(activity3);
                alertDialogBuilder.a.d = "Erro";
                alertDialogBuilder.a.f = string;
                DialogHelper.showWithPositiveButton(null, alertDialogBuilder, R.string.text_yes);
                try {
                    CrashReporter.report(activity3, string);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
