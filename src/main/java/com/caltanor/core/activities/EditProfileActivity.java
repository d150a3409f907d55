/*
 * Shows and edits the customer's profile, then sends it to the CRM module's user endpoint.
 * onCreate logs view events to three analytics calls, builds the view binding and fails if any
 * required view is missing, sets up the gender spinner, input patterns and focus listeners, and
 * then calls loadCustomer. When CrmAuthCheck allows it, loadCustomer fills in the document and
 * phone and picks a path by CRM company: a CRM fetch, an address-less saveProfile, or filling the
 * form directly. saveProfile's callback replaces the customer field and redraws the form. After a
 * full save it calls finishWithCrmLogin, which stores the CRM login flags and hands over to the
 * CRM activity. The binding and customer fields are shared by every method, and the binding must
 * exist before any of them reads the form.
 */
package com.caltanor.core.activities;

import callbacks.CustomerFetchCallback;

import R9.j_2;
import kotlin.Unit;

import S9.C_2;
import S9.n_2;

import app.crm2.CrmSessionState;
import app.crm2.PreferencesStore;

import app.auth.CartRefresher;
import services.CrmAuthCheck;
import app.auth.CrmRepository;
import services.ResponseCallbackWrapper;

import listeners.ActionObserver;
import listeners.PostalCodeFocusListener;

import http.HttpMethod;

import profile.CepFocusListener;
import profile.PasswordConfirmListener;
import profile.PasswordConfirmedAction;

import messages.ToastHolder;

import dialogs.DialogHolder;

import base.BaseActivity;

import databinding.EditProfileBinding;

import display.DimensionUtils;

import network.ApiRequestSender;
import network.DateUtils;

import clicks.ButtonClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import s5.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EditProfileActivity extends BaseActivity {
   public static final int DEFAULT_CODE = 0;
   public IzioCRMCustomer izioCustomer;
   public EditProfileBinding binding;
   /**
    * Passed to setResult by finishWithCrmLogin; the constructor fixes it at 1.
    */
   public final int resultCode;
   public final PreferencesStore preferences;
   /**
    * Starts as Customer.Companion.loadCurrent(). loadCustomer overwrites its phone and document,
    * and a successful save replaces it with the server's Customer. fillForm reads only this
    * object.
    */
   public Customer customer;
   /**
    * The spinner adapter shows this list, and fillForm selects by indexOf on it, so a gender
    * missing from the list gives index -1.
    */
   public final List<Gender> genders;

   public EditProfileActivity() {
      this.resultCode = 1;
      this.preferences = CoreApplication.getDb();
      this.customer = Customer.Companion.loadCurrent();
      this.genders = n_2.q(new Gender[]{Gender.UNKNOWN, Gender.MALE, Gender.FEMALE, Gender.OTHER});
   }

   /**
    * Dismisses the shared dialog and stores IS_CRM_LOGGED and CRM_USER_ID. It then starts the
    * class from CrmSessionState.getCrmActivityClass() with a USER_CPF extra, sets resultCode and
    * finishes. It is reached from the save callback after a full save and from onProfileSaved.
    */
   public static final void finishWithCrmLogin(EditProfileActivity activity) {
      Dialog dialog = DialogHolder.dialog;
      if (dialog != null && dialog.isShowing()) {
         Dialog current = DialogHolder.dialog;
         if (current != null) {
            current.dismiss();
         }
      }

      PreferencesStore preferences = activity.preferences;
      preferences.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
      // CRM_USER_ID and the USER_CPF extra are built by the same digitsOnly call on the customer's
      // document, so both carry the same value.
      preferences.putString("CRM_USER_ID", utils.DateUtils.digitsOnly(activity.customer.getDocument()));
      Intent intent = new Intent(activity, CrmSessionState.getCrmActivityClass());
      intent.setFlags(268468224);
      intent.putExtra("USER_CPF", utils.DateUtils.digitsOnly(activity.customer.getDocument()));
      activity.startActivity(intent);
      activity.setResult(activity.resultCode);
      activity.finish();
   }

   public static final void onProfileSaved(EditProfileActivity activity) {
      finishWithCrmLogin(activity);
   }

   /**
    * Does nothing unless CrmAuthCheck.isAvailable() is true. The shared dialog is shown before
    * branching. The branches that make no request dismiss it themselves, and the MERCAFACIL branch
    * leaves it for ProfileSavedCallback to dismiss.
    */
   public final void loadCustomer() {
      Customer current = Customer.Companion.loadCurrent();
      if (CrmAuthCheck.isAvailable()) {
         Bundle extras = this.getIntent().getExtras();
         String document;
         // A USER_CPF extra takes precedence; a missing extras bundle or a missing key falls back
         // to the stored customer's document.
         if (extras == null || (document = extras.getString("USER_CPF")) == null) {
            document = current.getDocument();
         }

         ga.k_2.c(document);
         // The phone comes from a freshly loaded Customer, not from this.customer, before being
         // written into this.customer.
         String phoneNumber = utils.DateUtils.digitsOnly(current.getPhoneNumber());
         this.customer.updatePhoneNumber(phoneNumber);
         this.customer.setDocument(document);
         DialogHolder.show(this);
         // An empty customer or a missing CRM module sends no request and only fills the form.
         if (!this.customer.isEmpty() && CrmSessionState.getCrmModule() != null) {
            CRMModule module = CrmSessionState.getCrmModule();
            CRMCompany company = module != null ? module.getCompany() : null;

            if (company == CRMCompany.IZIO) {
               Bundle izioExtras = this.getIntent().getExtras();
               String izioDocument;
               if (izioExtras == null || (izioDocument = izioExtras.getString("USER_CPF")) == null) {
                  izioDocument = this.customer.getDocument();
               }

               ga.k_2.c(izioDocument);
               CrmRepository.fetchCustomer(izioDocument, new CustomerFetchCallback(this, 4));
            } else if (company == CRMCompany.MERCAFACIL) {
               // Sends the profile without the address; on success the callback redraws the form
               // but does not start the CRM login.
               this.saveProfile(true);
            } else {
               DialogHolder.dismiss();
               this.fillForm();
            }
         } else {
            DialogHolder.dismiss();
            this.fillForm();
         }
      }
   }

   // Without the flag the address is sent as well and a successful save completes the CRM login.
   public final void saveProfile(final boolean success) {
      // The address values are read from the form at call time, so the binding must already exist.
      // Any exception, including the checked JSONException from JSONObject.put, is rethrown
      // unchanged through sneakyThrow.
      try {
         String postalCode = utils.DateUtils.digitsOnly(this.binding.postalCodeEditText.getText().toString());
         String street = this.binding.streetEditText.getText().toString();
         String neighborhood = this.binding.neighborhoodEditText.getText().toString();
         String number = this.binding.numberEditText.getText().toString();
         String complement = this.binding.complementEditText.getText().toString();
         String city = this.binding.cityEditText.getText().toString();
         String state = this.binding.stateEditText.getText().toString();
         // The identity values (document, gender, name, birth date, email, phone) come from
         // this.customer; only the address values come from the edit texts.
         String document = utils.DateUtils.digitsOnly(this.customer.getDocument());
         Gender gender = this.customer.getGender();
         String shortName;
         // A null gender or a null short name both fall back to Gender.UNKNOWN's short name.
         if (gender == null || (shortName = gender.getShortName()) == null) {
            shortName = Gender.UNKNOWN.getShortName();
         }

         String name = this.customer.getName();
         String birthDate = this.customer.parseBirthDate();
         String email = this.customer.getEmail();
         String phone = utils.DateUtils.digitsOnly(this.customer.getPhoneNumber());
         // A null name or email is sent as an empty string, and person_type is always "N".
         Map params = C_2.r(new j_2<>("client_id", document), new j_2<>("gender", shortName), new j_2<>("person_type", "N"), new j_2<>("name", name == null ? "" : name), new j_2<>("birth_date", birthDate), new j_2<>("email", email == null ? "" : email), new j_2<>("phone", phone));
         if (!success) {
            // The address is nested under its own key, and the state field is sent as
            // federative_unit.
            params.put("address", C_2.q(new j_2<>("postal_code", postalCode), new j_2<>("street", street), new j_2<>("neighborhood", neighborhood), new j_2<>("number", number), new j_2<>("complement", complement), new j_2<>("city", city), new j_2<>("federative_unit", state)));
         }

         final class ProfileSavedCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
            public ProfileSavedCallback() {
               super(1);
            }

            @Override
            public final Object invoke(Object result) {
               // The request's outcome arrives here as a Customer, or as null on failure.
               Customer response = (Customer) result;
               Dialog dialog = DialogHolder.dialog;
               if (dialog != null && dialog.isShowing()) {
                  Dialog current = DialogHolder.dialog;
                  if (current != null) {
                     current.dismiss();
                  }
               }

               EditProfileActivity activity = EditProfileActivity.this;
               if (response != null) {
                  activity.customer = response;
                  activity.fillForm();
                  // Only the full save, with the flag false, goes on to the CRM login; the
                  // address-less save made by loadCustomer stays on this screen.
                  if (!success) {
                     EditProfileActivity.finishWithCrmLogin(activity);
                  }
               } else {
                  Log.d("A", "Ocorreram erros ao salvar suas informa\u00e7\u00f5es, por favor tente novamente");
                  // On failure, any toast kept in toasts.ToastHolder is cancelled and replaced by
                  // the new one, so repeated failures do not stack toasts.
                  Toast previous = toasts.ToastHolder.current;
                  if (previous != null) {
                     previous.cancel();
                  }

                  toasts.ToastHolder.current = null;
                  Toast toast = Toast.makeText(activity, "Ocorreram erros ao salvar suas informa\u00e7\u00f5es, por favor tente novamente", 1);
                  toasts.ToastHolder.current = toast;
                  if (toast != null) {
                     toast.show();
                  }
               }

               // Runs on both outcomes. After a failure it rewrites the fields from the unchanged
               // customer.
               activity.fillForm();
               return Unit.INSTANCE;
            }
         }

         ProfileSavedCallback onSuccess = new ProfileSavedCallback();
         CRMModule module = CrmSessionState.getCrmModule();
         String baseUrl;
         // With no module, or no v1 URL, the base is empty and the request goes to the bare path
         // /user.
         if (module == null || (baseUrl = module.getMercafacilV1Url()) == null) {
            baseUrl = "";
         }

         String url = baseUrl.concat("/user");
         JSONObject requestBody = new JSONObject();
         // The body has the form {"user": {...}}, with all profile params inside that one object.
         requestBody.put("user", new JSONObject(params));
         CRMModule tokenModule = CrmSessionState.getCrmModule();
         // The token is null when no CRM module is set.
         String token = tokenModule != null ? tokenModule.getToken() : null;
         ApiRequestSender.send(DateUtils.buildRequest(8, HttpMethod.POST, url, token, requestBody.toString()), new ResponseCallbackWrapper(onSuccess, 0));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * With no module, or a module that does not use a password, the action runs at once with null.
    * Otherwise the action is only handed, with both password fields, to the
    * PasswordConfirmListener on the dialog's positive button.
    */
   public final void confirmPasswordThen(kotlin.jvm.functions.Function1 action) {
      CRMModule module = CrmSessionState.getCrmModule();
      if (module != null && module.getUsesPassword()) {
         askPasswordTwice(this, (pass, passCheck) -> new PasswordConfirmListener(pass, passCheck, this, action));
         // Returning here keeps the action from running before the dialog is answered.
         return;
      }

      action.invoke(null);
   }

   /** The password dialog (also LoginCRMActivity's): the positive button gets the listener made from both fields. */
   public static void askPasswordTwice(android.app.Activity activity, java.util.function.BiFunction<EditText, EditText, android.content.DialogInterface.OnClickListener> positive) {
         s5.b_2 builder = new s5.b_2(activity);
         EditText pass = new EditText(activity);
         pass.setHint(activity.getString(2131952212));
         // Each field takes at most 6 characters.
         pass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
         pass.setInputType(18);
         EditText passCheck = new EditText(activity);
         passCheck.setHint(activity.getString(2131952213));
         passCheck.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
         passCheck.setInputType(18);
         LinearLayout ll = new LinearLayout(activity);
         ll.setOrientation(1);
         ll.addView(pass);
         ll.addView(passCheck);
         builder.j(2131951754);
         builder.h(2131951807, positive.apply(pass, passCheck));
         builder.e(2131951715, null);
         AlertDialog dialog = builder.a();
         // The same padding value is applied to all four sides of the field layout.
         int padding = DimensionUtils.dpToPx(activity, 8);
         dialog.setView(ll, padding, padding, padding, padding);
         dialog.show();
   }

   /**
    * Copies this.customer into the form. The address fields are written only when the customer has
    * an address; otherwise they keep their current text, such as the stored CEP or values set by
    * AddressLookupCallback.
    */
   public final void fillForm() {
      this.binding.nameEditText.setText(this.customer.getName());
      this.binding.phoneEditText.setText(this.customer.getPhoneNumber());
      this.binding.emailEditText.setText(this.customer.getEmail());
      this.binding.cpfEditText.setText(this.customer.getDocument());
      this.binding.birthDateEditText.setText(this.customer.getBirthDate());
      this.binding.genderSpinner.setSelection(this.genders.indexOf(this.customer.getGender()));
      Address address = this.customer.getAddress();
      if (address != null) {
         this.binding.streetEditText.setText(address.getStreet());
         this.binding.neighborhoodEditText.setText(address.getNeighborhood());
         this.binding.postalCodeEditText.setText(address.getZip());
         this.binding.complementEditText.setText(address.getComplement());
         this.binding.numberEditText.setText(address.getNumber());
         this.binding.cityEditText.setText(address.getCity());
         this.binding.stateEditText.setText(address.getState());
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Market market = CrmSessionState.getCurrentMarket();
      String marketName;
      // A missing market or a missing market name logs as an empty string.
      if (market == null || (marketName = market.getName()) == null) {
         marketName = "";
      }

      // Stays empty when the client has no phone number.
      String clientPhone = "";
      String phone = Client.Companion.loadCurrent().getPhoneNumber();
      if (phone != null) {
         clientPhone = utils.DateUtils.digitsOnly(phone);
      }

      long userId = Client.Companion.loadCurrent().getId();
      // The three maps carry the same market, platform, phone and client id under each analytics
      // service's own key names and are sent by the three calls below.
      Map facebookParams = C_2.q(new j_2<>("Mercado", marketName), new j_2<>("Plataforma", "android"), new j_2<>("fb_content", clientPhone), new j_2<>("fb_currency", "BRL"), new j_2<>("fb_content_type", "Informa\u00e7\u00f5esDoCliente"), new j_2<>("fb_content_id", Long.valueOf(userId)));
      Map eventParams = C_2.q(new j_2<>("Mercado", marketName), new j_2<>("Plataforma", "android"), new j_2<>("content", clientPhone), new j_2<>("currency", "BRL"), new j_2<>("content_type", "product"), new j_2<>("item_id", Long.valueOf(userId)));
      Map appsFlyerParams = C_2.q(new j_2<>("Mercado", marketName), new j_2<>("Plataforma", "android"), new j_2<>("af_content", clientPhone), new j_2<>("af_currency", "BRL"), new j_2<>("af_content_type", "product"), new j_2<>("af_content_id", Long.valueOf(userId)));
      CartRefresher.logFacebookEvent(this, "fb_mobile_content_view", null, facebookParams);
      CartRefresher.logEvent("select_content", eventParams);
      CartRefresher.logAppsFlyerEvent(this, "af_content_view", appsFlyerParams);
      View view = this.getLayoutInflater().inflate(2131558510, null, false);
      int missingId;
      // Each step stores its view id in missingId before the null check, so a break leaves the id
      // of the first missing view for the exception after the block. The block returns normally
      // only when every view was found.
      bind:
      {
         missingId = 2131361890;
         LinearLayout addressInfoLayout = (LinearLayout) C0.b_2.g(view, missingId);
         if (addressInfoLayout == null) {
            break bind;
         }

         missingId = 2131361943;
         EditText birthDateEditText = (EditText) C0.b_2.g(view, missingId);
         if (birthDateEditText == null) {
            break bind;
         }

         missingId = 2131362048;
         EditText cityEditText = (EditText) C0.b_2.g(view, missingId);
         if (cityEditText == null) {
            break bind;
         }

         missingId = 2131362085;
         EditText complementEditText = (EditText) C0.b_2.g(view, missingId);
         if (complementEditText == null) {
            break bind;
         }

         missingId = 2131362139;
         EditText cpfEditText = (EditText) C0.b_2.g(view, missingId);
         if (cpfEditText == null) {
            break bind;
         }

         missingId = 2131362253;
         EditText emailEditText = (EditText) C0.b_2.g(view, missingId);
         if (emailEditText == null) {
            break bind;
         }

         missingId = 2131362316;
         Spinner genderSpinner = (Spinner) C0.b_2.g(view, missingId);
         if (genderSpinner == null) {
            break bind;
         }

         missingId = 2131362468;
         Button submitButton = (Button) C0.b_2.g(view, missingId);
         if (submitButton == null) {
            break bind;
         }

         missingId = 2131362572;
         EditText neighborhoodEditText = (EditText) C0.b_2.g(view, missingId);
         if (neighborhoodEditText == null) {
            break bind;
         }

         missingId = 2131362599;
         EditText numberEditText = (EditText) C0.b_2.g(view, missingId);
         if (numberEditText == null) {
            break bind;
         }

         missingId = 2131362707;
         EditText phoneEditText = (EditText) C0.b_2.g(view, missingId);
         if (phoneEditText == null) {
            break bind;
         }

         missingId = 2131362728;
         EditText postalCodeEditText = (EditText) C0.b_2.g(view, missingId);
         if (postalCodeEditText == null) {
            break bind;
         }

         missingId = 2131362815;
         // This view is only checked for presence; the binding does not keep it.
         if ((Button) C0.b_2.g(view, missingId) == null) {
            break bind;
         }

         missingId = 2131362906;
         EditText stateEditText = (EditText) C0.b_2.g(view, missingId);
         if (stateEditText == null) {
            break bind;
         }

         missingId = 2131362918;
         EditText streetEditText = (EditText) C0.b_2.g(view, missingId);
         if (streetEditText == null) {
            break bind;
         }

         missingId = 2131363015;
         Toolbar toolbar = (Toolbar) C0.b_2.g(view, missingId);
         if (toolbar == null) {
            break bind;
         }

         missingId = 2131363016;
         // Checked for presence only; it is not passed to the binding.
         if ((AppBarLayout) C0.b_2.g(view, missingId) == null) {
            break bind;
         }

         missingId = 2131363071;
         if ((ImageView) C0.b_2.g(view, missingId) == null) {
            break bind;
         }

         missingId = 2131363072;
         EditText nameEditText = (EditText) C0.b_2.g(view, missingId);
         if (nameEditText == null) {
            break bind;
         }

         // The cast requires the inflated layout's root to be a RelativeLayout.
         RelativeLayout root = (RelativeLayout) view;
         // Assigned before any listener is attached and before loadCustomer runs, since both read
         // it.
         this.binding = new EditProfileBinding(root, addressInfoLayout, birthDateEditText, cityEditText, complementEditText, cpfEditText, emailEditText, genderSpinner, submitButton, neighborhoodEditText, numberEditText, phoneEditText, postalCodeEditText, stateEditText, streetEditText, toolbar, nameEditText);
         this.setContentView(root);
         this.setSupportActionBar(this.binding.toolbar);
         j.a_2 actionBar = this.w();
         if (actionBar != null) {
            actionBar.m(true);
         }

         // Built over the same genders list that fillForm indexes, so spinner positions match list
         // positions.
         ArrayAdapter<Gender> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.genders);
         adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         this.binding.genderSpinner.setAdapter(adapter);
         S9.v_2 affineFormats = S9.v_2.a;
         I9.a_2 strategy = I9.a_2.WHOLE_STRING;
         EditText birthDateField = this.binding.birthDateEditText;
         birthDateField.addTextChangedListener(new H9.a_2("[00]/[00]/[0000]", affineFormats, strategy, birthDateField));
         EditText cpfField = this.binding.cpfEditText;
         cpfField.addTextChangedListener(new H9.a_2("[000].[000].[000]-[00]", affineFormats, strategy, cpfField));
         EditText phoneField = this.binding.phoneEditText;
         phoneField.addTextChangedListener(new H9.a_2("([00])[00000]-[0000]", affineFormats, strategy, phoneField));
         EditText postalCodeField = this.binding.postalCodeEditText;
         postalCodeField.addTextChangedListener(new H9.a_2("[00000]-[000]", affineFormats, strategy, postalCodeField));
         this.binding.phoneEditText.setOnFocusChangeListener(new CepFocusListener(this));
         ClientAddresss.Companion addresses = ClientAddresss.Companion;
         String cep = addresses.loadCurrent().getCep();
         // A stored non-empty CEP prefills the postal code. fillForm may overwrite it later if the
         // customer has an address.
         if (cep != null && cep.length() > 0) {
            this.binding.postalCodeEditText.setText(addresses.loadCurrent().getCep());
         }

         this.binding.postalCodeEditText.setOnFocusChangeListener(new PostalCodeFocusListener(this, 1));
         // The address section is shown only when a CRM module exists; otherwise it keeps its
         // visibility from the layout.
         if (CrmSessionState.getCrmModule() != null) {
            View addressLayout = this.binding.addressInfoLayout;
            addressLayout.setVisibility(0);
         }

         // Runs last among the form setup steps because its branches call fillForm or read the
         // fields through saveProfile.
         this.loadCustomer();
         ToastHolder.observe(this, new ActionObserver(this, 4));
         this.binding.submitButton.setOnClickListener(new ButtonClickListener(this, 5));
         B2.e_2.i(this, new app.checkout.CheckoutActionHandler(this, 4));
         return;
      }

      // Reached only through a break, and names the resource whose id is in missingId.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onCustomerLoaded(Customer customer) {
      // Ignores the passed customer. loadCustomer reloads the current customer itself and may send
      // a new request.
      this.loadCustomer();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Logs the screen view on every resume, not only on the first display.
      CartRefresher.logScreen(this, "tela_cadastro_clube");
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and the throw always happens here. The return type only lets callers
      // write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
