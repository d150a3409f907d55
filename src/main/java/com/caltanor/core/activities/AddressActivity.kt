/*
 * This activity is the entry screen where the customer gives a CEP (or chooses drive-thru), gets a
 * market and a delivery method, and then moves on to the products screen. onCreate sets up the CEP
 * mask and hides the entry controls. It also asks for brand details, checks the app version and
 * in-app updates, and clears any stored market and delivery method. findMarkets and the drive-thru
 * button run only after checkAgeBeforeAction passes. selectMarket stores the chosen market and
 * calls loadDeliveryMethods, which picks a method, asks for the person type, or opens the picker;
 * the result leads to askAdditionalAddressInfo or openProductsScreen. State is shared through the
 * CrmSessionState, CurrentOrder and ClientAddresss singletons and keys in CoreApplication.getDb().
 */
package com.caltanor.core.activities

import alerts.AlertDialogBuilder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.preference.PreferenceManager
import base.BaseActivity
import app.ui.DialogHelper
import app.callbacks.FormResultHandler
import app.checkout.DeliveryMethodSheetFragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.GsonBuilder
import com.caltanor.core.AppConfigProvider
import com.caltanor.core.CoreApplication
import com.caltanor.core.R
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity
import com.caltanor.core.model.Customer
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Business
import com.caltanor.core.model.crm.CRMModule
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import databinding.AddressBinding
import dialogs.NotificationCentralDialog
import display.DimensionUtils
import handlers.BrandDetailsHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks2.AddressDismissListener
import app.callbacks2.AppUpdateListener
import app.callbacks2.CrmEventHandler
import app.callbacks2.ShippingOptionsHandler
import appupdate.AppUpdateHost
import updates.CoreEvent
import app.callbacks2.JuridicalDeliveryAction
import app.callbacks2.PhysicalDeliveryAction
import app.inputmask.MaskTextWatcher
import app.maskmode.MaskMode
import app.callbacks2.SaveAddressClickListener
import app.network.BrandCrmStore
import push.NotificationSettings
import reporting.CrashReporter
import app.crm2.CrmSessionState
import utils.DateUtils
import toasts.ToastHolder
import app.auth.CartRefresher
import com.caltanor.core.model.DeliveryMethod.PersonType as DeliveryType2
import dialogs.DialogHolder
import ui.TabConfigurator
import java.util.ArrayList
import java.util.TimeZone

class AddressActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any early return, so later callbacks such as onResume can read
     * it. Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddressBinding

    /**
     * Stays null until onCreate sets it, and every use is null-checked or safe-called.
     */
    @JvmField var appUpdateManager: AppUpdateManager? = null
    /**
     * Created in onCreate. onStart registers it and onStop unregisters it, so it must exist before
     * the first onStart.
     */
    lateinit var updateStateListener: AppUpdateListener
    /**
     * Cleared when the update flow comes back without RESULT_OK; the CRM redirect in
     * onActivityResult also checks it.
     */
    @JvmField var crmFlowPending: Boolean = false
    /**
     * Becomes true once the update check reaches a decision (no update, or a flow started). It
     * goes back to false if launching the flow throws SendIntentException.
     */
    private var updateCheckDone: Boolean = false

    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult. It must stay different
     * from 123, which onActivityResult uses for the version check.
     */
    @JvmField val updateRequestCode = 100
    /**
     * Used by checkAgeBeforeAction with a strict less-than, so a customer aged 14 is blocked and
     * one aged 15 passes.
     */
    @JvmField val minimumAge = 15

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The mask produces five digits, a hyphen and three digits, 9 characters in all (for
        // example "12345-678"). findMarkets relies on that length to tell a complete CEP.
        binding.cepEditText.addTextChangedListener(MaskTextWatcher("[00000]-[000]", emptyList(), MaskMode.WHOLE_STRING, binding.cepEditText))

        // Falls back to the activity itself when applicationContext is null.
        appUpdateManager = AppUpdateHost.create(applicationContext ?: this)
        updateStateListener = AppUpdateListener(this)

        // wasLaunched lives in the companion, so it is shared by every instance in the process. A
        // later instance brought up with FLAG_ACTIVITY_REORDER_TO_FRONT closes at once. Because
        // the infix and binds tighter than !=, the test reads as (flags and REORDER_TO_FRONT) !=
        // 0.
        if(wasLaunched && intent != null && intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0) {
            finish()
            return
        } else {
            wasLaunched = true
        }

        val db: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        // onActivityResult restarts this activity with this extra. Such an instance finishes
        // before any fetch or update check runs, but wasLaunched has already been set.
        var shouldLogOut = intent.getBooleanExtra("logout", false)
        if(shouldLogOut) {
            finish()
            return
        }

        // All entry controls start hidden and the button starts disabled. findMarkets decides
        // between a typed CEP and the stored one by whether the CEP container is visible.
        binding.findMarketsButton.isEnabled = false
        binding.findMarketsButton.visibility = View.INVISIBLE
        binding.cepEditTextContainer.visibility = View.INVISIBLE
        binding.drivethruSelect.visibility = View.INVISIBLE
        binding.bottomTabMenu.visibility = View.GONE

        val brandService = BrandCrmStore.INSTANCE.apiService
        brandService.fetchBrandDetails(
            AppConfigProvider.current().config!!.brandId,
            BrandDetailsHandler(this, 3)
        )
        // A session stored from before: its customer is loaded again.
        if (helpers.UserSession.isLoggedIn()) fetchCustomer(null)
        // A version the server no longer supports goes to the splash's store prompt (request 123).
        brandService.checkAppVersion { _: Any?, mustUpdate: Any?, _: Any? ->
            if (mustUpdate == true) startActivityForResult(Intent(this, SplashActivity::class.java), 123)
        }

        // The market is cleared in memory and the null is saved as JSON under the same key that
        // selectMarket writes, so no earlier market is carried into this session. Failures while
        // saving are ignored.
        CrmSessionState.currentMarket = null
        try {
            CoreApplication.getDb().putString("CURRENT_MARKET_V20", GsonBuilder().create().toJson(CrmSessionState.currentMarket))
        } catch (e: Exception) {}
        // A delivery method chosen in an earlier session is dropped, so a new choice must be made
        // on this screen.
        CurrentOrder.current().deliveryMethod = null

        // On a fresh instance the flag is still false, so the check runs on every onCreate that
        // gets this far.
        if(!updateCheckDone) {
            // An update the developer already started is resumed as IMMEDIATE. An available update
            // starts an IMMEDIATE flow only if that type is allowed. Any other state, or a null
            // info, just marks the check as done.
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
                updateCheckDone = false
                if(it != null) {
                    if(it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        updateCheckDone = true
                        try {
                            appUpdateManager!!.startUpdateFlowForResult(
                                it,
                                AppUpdateType.IMMEDIATE,
                                this,
                                updateRequestCode
                            )
                        } catch (e: IntentSender.SendIntentException){
                            updateCheckDone = false
                        }
                    } else if(it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE  && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        updateCheckDone = true
                        try {
                            appUpdateManager!!.startUpdateFlowForResult(
                                it,
                                AppUpdateType.IMMEDIATE,
                                this,
                                updateRequestCode
                            )
                        } catch (e: IntentSender.SendIntentException){
                            updateCheckDone = false
                        }
                    } else updateCheckDone = true
                } else {
                    updateCheckDone = true
                }
            }
        }

        // Shown only when a brand customer exists and has not yet seen the notification centre
        // warning.
        val brandCustomer = Customer.current().brandCustomer
        if(brandCustomer != null
            && !brandCustomer.notificationCentralWarningSeen) {
            NotificationCentralDialog(this).show()
        }

        // The permission request runs on the IO dispatcher, off the main thread, with true passed
        // in.
        CoroutineScope(Dispatchers.IO).launch {
            NotificationSettings.get().notifications.requestPermission(true)
        }
    }

    override fun onCustomerUpdated(customer: Customer) {
        startActivity(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the splash's version check. Any result other than RESULT_OK (a forced update sent to
        // the store) restarts this activity with CLEAR_TOP and the logout extra, which closes it.
        if(requestCode == 123) {
            // The version check did not pass: reopen this screen in logout mode
            if (resultCode != Activity.RESULT_OK) {
                val restartIntent: Intent = Intent(applicationContext, AddressActivity::class.java)
                restartIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                restartIntent.putExtra("logout", true)
                startActivity(restartIntent)
            }
        }
        // The update flow was cancelled or failed, so the screen carries on without updating.
        if(requestCode == updateRequestCode) {
            if (resultCode != Activity.RESULT_OK) {
                crmFlowPending = false
                updateCheckDone = true

                // The CRM screen may open only while the first-market-info flag is unset.
                // openCrmScreen sets that flag, so this redirect happens at most once unless the
                // flag is cleared somewhere else.
                if(!CoreApplication.getDb().getBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST") && CrmSessionState.isCrmActive()) {
                    val crmModule: CRMModule? = CrmSessionState.getCrmModule() ?: null
                    if(crmModule != null && crmModule.shouldStartWithCRMScreen && !crmFlowPending) {
                        openCrmScreen()
                    }

                }
                Log.d("A", "Atualização cancelada")
                // Any toast held in ToastHolder is cancelled first, so only one message is on
                // screen at a time. The same pattern is used for every toast in this class.
                ToastHolder.current?.cancel()
                ToastHolder.current = null
                val toast = Toast.makeText(this, "Atualização cancelada", Toast.LENGTH_LONG)
                ToastHolder.current = toast
                toast?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if(appUpdateManager != null) {
            // An update already under way is resumed; a newer version starts its flow, flexible or
            // immediate by how long it has waited.
            appUpdateManager!!.appUpdateInfo?.addOnSuccessListener {
                // Each update info result is passed to two separate handlers, in this order.
                CrmEventHandler(this).invoke(P5.a_2(it))
                ShippingOptionsHandler(this).invoke(CoreEvent(it))
            }
        }

        // The tab index starts at 1 when the current brand has a CRM module, otherwise 0. If a
        // brand CRM exists, it decides instead: 1 unless hideBrandOffersScreen is set. Example: a
        // brand CRM with the offers screen hidden gives 0 even when a CRM module exists.
        if(binding.bottomTabMenu.tabCount > 0) {
            val brandCRM = CrmSessionState.getBrandCrm()
            val crm = CrmSessionState.getCurrentBrand()
            var selectedTabIndex = if(crm?.crmModule != null) 1 else 0
            if(brandCRM != null) {
                selectedTabIndex = if(!brandCRM.hideBrandOffersScreen) 1 else 0
            }
            TabConfigurator.configureTabs(applicationContext, selectedTabIndex, binding.bottomTabMenu)
            binding.bottomTabMenu.getTabAt(selectedTabIndex)?.select()
        }

        // Logs a screen view under the name "tela_cep" each time the activity resumes.
        CartRefresher.logScreen(this, "tela_cep")
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the listener is attached only while the
        // activity is started.
        appUpdateManager?.registerListener(updateStateListener)
    }

    override fun onStop() {
        super.onStop()

        if(appUpdateManager != null) {
            // The listener is registered in onStart, so it is registered again when the
            // activity returns to the foreground.
            appUpdateManager!!.unregisterListener(updateStateListener)
        }
    }

    fun findMarkets(view: View) {
        // The CEP is read only after the age gate lets the action through.
        checkAgeBeforeAction {
            if (binding.cepEditTextContainer.visibility == View.VISIBLE) {
                // The neighborhood (name and id) is cleared even if the CEP turns out to be rejected.
                ClientAddresss.current().neighborhood = ""
                ClientAddresss.current().neighborhoodId = null
                val cep: String = binding.cepEditText.text.toString()
                // Fewer than 9 characters means the mask is not complete. For example, "12345-67"
                // has 8 characters and is rejected here, and nothing is fetched.
                if (cep.length < 9) {
                    Log.d("A", "CEP Inválido")
                    ToastHolder.current?.cancel()
                    ToastHolder.current = null
                    val toast = Toast.makeText(applicationContext, "CEP Inválido", Toast.LENGTH_SHORT)
                    ToastHolder.current = toast
                    toast?.show()
                    return@checkAgeBeforeAction
                } else {
                    ClientAddresss.current().cep = cep
                    CartRefresher.logProperty(cep, "cep")
                }

                // The CEP goes through DateUtils.digitsOnly before the request; a null stored CEP
                // is sent as null.
                fetchMarkets(null, ClientAddresss.current().cep?.let { DateUtils.digitsOnly(it) })
            } else {
                // With the container hidden, whatever CEP is already stored in ClientAddresss is
                // used, and it may be null.
                fetchMarkets(null, ClientAddresss.current().cep?.let { DateUtils.digitsOnly(it) })
            }
        }
    }

    fun onDrivethruLocationButtonClick(view: View) {
        // Drive-thru lists the brand's markets without any CEP. The loading dialog is shown before
        // the request starts.
        checkAgeBeforeAction {
            val brandId = AppConfigProvider.current().config!!.brandId
            DialogHolder.show(this)
            val apiService = BrandCrmStore.INSTANCE.apiService
            apiService.fetchSimplifiedMarkets(
                brandId,
                FormResultHandler(this, 4)
            )
        }
    }

    /**
     * Shows the loading dialog and sends the CEP, neighbourhood id and brand id.
     * MarketsResultHandler receives the answer.
     */
    fun fetchMarkets(neighborhoodId: Int?, cep: String?) {
        DialogHolder.show(this)
        val brandId = AppConfigProvider.current().config!!.brandId
        BrandCrmStore.INSTANCE.apiService.fetchMarketsByNeighborhood(cep, neighborhoodId, brandId,
            MarketsResultHandler(this)
        )
    }

    /**
     * Keeps a method when its allowed person type equals the requested type or is ALL_TYPES. When
     * ALL_TYPES is requested, only methods marked ALL_TYPES survive. Example: with methods marked
     * PHYSICAL and ALL_TYPES, asking for JURIDICAL keeps only the ALL_TYPES one.
     */
    fun showDeliveryMethodPicker(methods: List<DeliveryMethod>, requestedType: DeliveryType2){
        val filteredMethods = ArrayList<DeliveryMethod>()

        for (method in methods) {
            if(method.allowedPersonType == requestedType || (method.allowedPersonType == DeliveryType2.ALL_TYPES)) {
                filteredMethods.add(method)
            }
        }

        // When nothing remains, the message names the requested person type. The alert is shown
        // and the message reported only if the activity is not finishing, and the picker never
        // opens.
        if(filteredMethods.isEmpty()) {
            var t = ""

            when(requestedType) {
                DeliveryType2.PHYSICAL -> t = "Física"
                DeliveryType2.JURIDICAL -> t = "Jurídica"
                else -> t = "Física/Jurídica"
            }
            val message = getString(R.string.delivery_type_filter_no_results_text, t)
            if (!isFinishing) {
                val builder = AlertDialogBuilder(this)
                builder.a.d = "Atenção"
                builder.a.f = message
                DialogHelper.showWithPositiveButton(null, builder, 2131952200)
                try {
                    CrashReporter.report(this, message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }

        val sheet = DeliveryMethodSheetFragment().apply {
            deliveryMethods = filteredMethods
            market = CrmSessionState.getCurrentMarket()
            // The choice is stored on the current order and logged, and the sheet is closed. The
            // next step depends on whether the method needs a full address.
            onMethodSelected = { method, sheetFragment ->
                CurrentOrder.current().deliveryMethod = method
                CartRefresher.logProperty(method.displayName, "delivery_method")
                sheetFragment.dismiss()

                if (method.needsFullAdress) {
                    askAdditionalAddressInfo()
                } else {
                    openProductsScreen(this@AddressActivity)
                }
            }
        }
        // Showing a fragment after state is saved would throw IllegalStateException, so in that
        // case the sheet is skipped without any message.
        if (!supportFragmentManager.isStateSaved) {
            sheet.show(supportFragmentManager, sheet.tag)
        }
    }

    fun loadDeliveryMethods(deliveryType: DeliveryType) {
        // CEP and neighbourhood id are sent only for DELIVERY; other types send null for both.
        val cep: String? = if (deliveryType == DeliveryType.DELIVERY) ClientAddresss.current().cep else null
        val neighborhoodId: Int? = if (deliveryType == DeliveryType.DELIVERY) ClientAddresss.current().neighborhoodId else null
        // Throws if no current brand is set, so a brand must be in CrmSessionState before this is
        // called.
        val brand = CrmSessionState.getCurrentBrand()!!

        DialogHolder.show(this)
        // Without a current market, "0" is sent as the market id.
        BrandCrmStore.INSTANCE.apiService.fetchDeliveryMethods(
            CrmSessionState.getCurrentMarket()?.id ?: "0",
            deliveryType,
            neighborhoodId,
            cep
        ) { methods: List<DeliveryMethod>?, error: String? ->
            val loadingDialog = DialogHolder.dialog
            // The loading dialog is closed first, whatever the outcome.
            if (loadingDialog != null && loadingDialog.isShowing) {
                DialogHolder.dialog?.dismiss()
            }
            if (error == null && methods != null && methods.isNotEmpty()) {
                // If any method is limited to one person type, the customer must choose physical
                // or juridical, and the matching action filters the methods. permitAnyPersonType
                // records which of the three paths was taken.
                if (methods.any { it.allowedPersonType != DeliveryType2.ALL_TYPES }) {
                    // Some methods are restricted to one person type: ask which one applies
                    CurrentOrder.current().permitAnyPersonType = false
                    val title = getString(2131952230)
                    val physicalOption = getString(2131952011)
                    val juridicalOption = getString(2131952234)
                    if (!isFinishing) {
                        val builder = AlertDialogBuilder(this)
                        builder.a.d = title
                        builder.a.f = null
                        builder.i(physicalOption) { _, _ ->
                            PhysicalDeliveryAction(this, methods).invoke()
                        }
                        builder.f(juridicalOption) { _, _ ->
                            JuridicalDeliveryAction(this, methods).invoke()
                        }
                        builder.a().show()
                        try {
                            CrashReporter.report(this, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (methods.size == 1 && methods.firstOrNull()?.available == true
                    && brand.shouldSkipDeliveryMethodsModal) {
                    CurrentOrder.current().permitAnyPersonType = true
                    val method = methods.first()
                    CurrentOrder.current().deliveryMethod = method
                    if (method.needsFullAdress) {
                        askAdditionalAddressInfo()
                    } else {
                        openProductsScreen(this)
                    }
                } else {
                    CurrentOrder.current().permitAnyPersonType = true
                    // Here every method is ALL_TYPES, so the filter in showDeliveryMethodPicker
                    // keeps them all.
                    showDeliveryMethodPicker(methods, DeliveryType2.ALL_TYPES)
                }
            } else {
                // An error, a null list and an empty list all lead to this same toast.
                Log.d("A", "Ocorreram erros ao consultar o valor da entrega.")
                ToastHolder.current?.cancel()
                ToastHolder.current = null
                val toast = Toast.makeText(this, "Ocorreram erros ao consultar o valor da entrega.", Toast.LENGTH_LONG)
                ToastHolder.current = toast
                toast?.show()
            }
        }
    }

    /**
     * A brand CRM with hideBrandOffersScreen returns without setting the first-market-info flag.
     * Otherwise the target is the web-view login for a brand CRM, LoginCRMActivity when
     * IS_CRM_LOGGED is false, or the CRM activity class. This activity then finishes.
     */
    fun openCrmScreen() {
        val db = CoreApplication.getDb()
        val brandCrm = CrmSessionState.getBrandCrm()
        var intent: Intent = if(brandCrm != null) {
            if(brandCrm.hideBrandOffersScreen) return
            else Intent(this, MercaCRMLoginWebViewActivity::class.java)
        } else if(!db.getBoolean("IS_CRM_LOGGED")) {
            Intent(this, LoginCRMActivity::class.java)
        } else {
                Intent(
                    this,
                    CrmSessionState.getCrmActivityClass()
                )
            }

        db.putBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Blocks only when the customer has an id, a birth date and an age below minimumAge. A
     * customer without an id or a birth date always passes, so the action runs.
     */
    fun checkAgeBeforeAction(action: () -> Unit) {
        val customer = Customer.current()
        if (customer.id != null && customer.birthDate != null && customer.age < minimumAge) {
            val blockMessage =
                "O uso do app é permitido apenas para usuários maiores de $minimumAge anos." +
                        "De acordo com o seu cadastro, você possui ${customer.age} " +
                        "e não está permitido a usar o aplicativo." +
                        "Se você acredita que isso é um erro no seu cadastro, corrija os dados do seu perfil e tente novamente."
            if (!isFinishing) {
                val builder = AlertDialogBuilder(this)
                builder.a.d = "Atenção!"
                builder.a.f = blockMessage
                DialogHelper.showWithPositiveButton(null, builder, 2131952200)
                try {
                    CrashReporter.report(this, blockMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            action()
        }
    }

    /**
     * Sets the market in memory and saves it as JSON under the key cleared in onCreate.
     */
    fun selectMarket(market: Market?) {
        CrmSessionState.currentMarket = market

        try {
            CoreApplication.getDb().putString("CURRENT_MARKET_V20", GsonBuilder().create().toJson(market))
            if (market != null) {
                val timeZoneId: String? = market.timeZone
                if(timeZoneId != null){
                    // Changes the default time zone for the whole JVM. TimeZone.getTimeZone
                    // returns GMT for an ID it does not recognise.
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZoneId))
                }
            }
        } catch (e: Exception) {}

        // Runs even when the market is null or saving threw, because the catch above swallows the
        // exception.
        loadDeliveryMethods(DeliveryType.DELIVERY)
    }

    /**
     * The dialog asks for street and number. The street is prefilled, and its editability follows
     * canEditStreet, only when a non-empty street is already stored. The number field accepts
     * digits only. SaveAddressClickListener receives both fields, and AddressDismissListener is
     * attached before the dialog is built.
     */
    fun askAdditionalAddressInfo() {
        val builder = AlertDialogBuilder(this@AddressActivity)
        val addressField = EditText(this@AddressActivity)
        addressField.hint = getString(R.string.caption_edit_text_hint_address)
        val addressNumberField = EditText(this@AddressActivity)
        addressNumberField.hint = getString(R.string.caption_edit_text_hint_address_number)
        addressNumberField.inputType = InputType.TYPE_CLASS_NUMBER
        builder.a.d = "Informações adicionais"
        builder.a.f = "Digite os dados do seu endereço"
        builder.a.n = AddressDismissListener(this)
        val fieldsLayout = LinearLayout(this)
        fieldsLayout.orientation = LinearLayout.VERTICAL
        val street = ClientAddresss.current().street
        if(street != null && street.length > 0) {
            addressField.setText(ClientAddresss.current().street)
            addressField.isEnabled = ClientAddresss.current().canEditStreet
        }
        fieldsLayout.addView(addressField)
        fieldsLayout.addView(addressNumberField)
        builder.i(
            "Continuar",
            SaveAddressClickListener(addressField, addressNumberField, this)
        )
        val dialog = builder.a()
        // 8 dp is converted to pixels and used as the margin on all four sides of the field
        // layout.
        val horizontalMargin = DimensionUtils.dpToPx(this@AddressActivity, 8)
        dialog.setView(fieldsLayout, horizontalMargin, horizontalMargin, horizontalMargin, horizontalMargin)
        dialog.show()
    }

    companion object {
        /**
         * Set by the first onCreate that is not closed by the reorder check, and never reset in
         * this class.
         */
        @JvmField var wasLaunched = false

        /**
         * CART_RECOVERED is reset before navigating. ProductsActivityV2 opens when the business id
         * is 3 or the brand id is 349; otherwise ProductsActivity opens. The calling activity
         * stays open.
         */
        @JvmStatic fun openProductsScreen(activity: AddressActivity) {
            CoreApplication.getDb().putBoolean("CART_RECOVERED", false)
            val brand = CrmSessionState.getCurrentBrand()
            val business: Business? = brand?.business
            val businessUsesV2 = business?.id == 3
            val productsClass: Class<out Activity> =
                if (businessUsesV2) ProductsActivityV2::class.java
                else if (AppConfigProvider.current().config!!.brandId == 349) ProductsActivityV2::class.java
                else ProductsActivity::class.java
            val products = Intent(activity, productsClass)
            activity.startActivity(products)
        }
    }
}
