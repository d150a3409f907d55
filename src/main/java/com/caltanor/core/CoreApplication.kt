/*
 * Sets up the app process at startup and routes OneSignal notifications to screens and dialogs.
 * onCreate runs first. It fills the shared state in the companion, adds the Fuel interceptors,
 * connects the Pix socket, settles a device id and then applies the bundled config. Applying the
 * config starts AppsFlyer and OneSignal. When a notification is clicked, handleNotificationOpen
 * picks a product screen, the chat, a rating dialog or the address screen from its additional
 * data. A notification that arrives in the foreground goes through handleReceivedNotification,
 * which shows a dialog over the current activity. getDb and getContext throw until onCreate has
 * set their lateinit fields.
 */
package com.caltanor.core

import reporting.CrashReporter
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.gson.GsonBuilder
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.activities.ProductDetailActivityV2
import com.caltanor.core.chat.activities.ChatActivity
import com.caltanor.core.singletons.PixWebSocket
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import com.onesignal.notifications.activities.NotificationOpenedActivity
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import dialogs.OrderRatingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dialogs.DialogHolder
import app.network.BrandCrmStore
import app.crm2.CrmOffers
import app.crm2.CrmSessionState
import app.crm2.CurrentActivityTracker
import app.crm2.PreferencesStore
import java.lang.ref.WeakReference
import java.util.UUID

class CoreApplication : Application() {

    /**
     * Prints each attribution key and value to standard output, one line per entry; map is used
     * only to visit the entries, and a null map prints nothing.
     */
    class AttributionListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            conversionData?.map { (key, value) ->
                print("conversion_attribute:  ${key} = ${value}")
            }
        }

        override fun onConversionDataFail(errorMessage: String?) {
            print("error onAttributionFailure:  $errorMessage")
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            attributionData?.map { (key, value) ->
                print("onAppOpen_attribute: ${key} = ${value}")
            }
        }

        override fun onAttributionFailure(errorMessage: String?) {
            print("error onAttributionFailure:  $errorMessage")
        }

    }

    /**
     * Stores the push subscription id under PUSH_USER_ID_KEY on every change, so it depends on
     * onCreate having created the preferences store before OneSignal starts.
     */
    class OneSignalPushObserver : IPushSubscriptionObserver {
        override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
            Log.d("debug", "User:${state.current.id}")
            getDb().putString("PUSH_USER_ID_KEY", state.current.id)
        }
    }

    /**
     * Builds at most one intent from the notification's additional data; the chat and rating
     * branches return early because they start their own screen or dialog, and a notification
     * without additional data does nothing.
     */
    fun handleNotificationOpen(notification: INotification) {
        Log.d ("NOTIFICATION_OPENED", "Notification: $notification")

        val notiData = notification.additionalData
        if (notiData != null) {
            val orderNumber = notiData.optString("order_number") ?: ""
            val marketId = notiData.optString("market_id") ?: ""
            val orderId = notiData.optString("order_id") ?: ""
            val url = notiData.optString("url") ?: ""
            val type = notiData.optString("type") ?: ""

            // A non-empty url wins over every other field. A brand whose business id is 3 gets
            // ProductDetailActivityV2; otherwise config brandId 349 gets V2 and any other brand
            // id, for example 12, gets ProductDetailActivity.
            val intent = if (url.isNotEmpty()) {
                val brand = CrmSessionState.getCurrentBrand()
                val clazz =
                    if (brand?.business != null && brand?.business?.id == 3) {
                        ProductDetailActivityV2::class.java
                    } else {
                        // config must already be set; setupApplicationWithConfig sets it before
                        // OneSignal is started, so clicks handled by OneSignal come after it.
                        if (AppConfigProvider.instance.config!!.brandId != 349) ProductDetailActivity::class.java else ProductDetailActivityV2::class.java
                    }

                Intent(applicationContext, clazz).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    // The url travels as the intent data, which is where the product screen can
                    // read it.
                    data = Uri.parse(url)
                }
            } else {
                // A non-numeric order_id such as "A1" becomes null, so the chat opens with only
                // market_id.
                if (type == "chat_message") {
                    Log.d("NOTIFICATION_OPENED", "OPENED CHAT")
                    showChatActivity(
                        orderId = orderId.toIntOrNull(),
                        orderNumber = orderNumber,
                        marketId = marketId,
                    )
                    return
                } else {
                    // The rating dialog is shown only when the stored flag is true and order
                    // number, order id and market id are all non-empty.
                    val orderRating = getDb().getBoolean("AVALIACAO_PENDENTE_KEY")
                    if (orderRating
                        && orderNumber.isNotEmpty()
                        && orderId.isNotEmpty()
                        && marketId.isNotEmpty()
                    ) {
                        showOrderRatingDialog(
                            orderId = orderId,
                            orderNumber = orderNumber,
                            marketId = marketId,
                        )
                        return
                    }

                    // With no url and no other match, the address screen opens only when
                    // OneSignal's NotificationOpenedActivity is in front; otherwise intent is null
                    // and nothing starts.
                    if (callbacks.currentActivity is NotificationOpenedActivity) {
                        Intent(applicationContext, AddressActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        }
                    } else {
                        null
                    }
                }
            }

            intent?.let {
                startActivity(it)
            }
        }
    }

    /**
     * Notifications without additional data are ignored here, with no dialog and no navigation.
     */
    private fun handleReceivedNotification(notification: INotification) {
        val notiData = notification.additionalData ?: return
        val title = notification.title
        val message = notification.body.orEmpty()
        val type = notiData.optString("type")

        // The activity checks and the dialog run on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            val activity = callbacks.currentActivity

            // With no tracked activity there is nothing to draw a dialog on, so the notification
            // is handled as if it had been clicked.
            if (activity == null) {
                handleNotificationOpen(notification)
                return@launch
            }

            when {
                // A chat message is suppressed only while ChatActivity is in front; in any other
                // activity it falls through to the dialog.
                type == "chat_message" -> {
                    if (activity is ChatActivity) {
                        return@launch
                    }
                }
                // Any message containing "Pix" is dropped whatever its type; the match is
                // case-sensitive, so "pix" still shows a dialog.
                message.contains("Pix") -> {
                    return@launch
                }
            }

            if (activity.isFinishing) {
                return@launch
            }

            MaterialAlertDialogBuilder(activity)
                .apply {
                    // Chat messages get a go-to-chat button and a close button; all other types
                    // get a single neutral button whose label comes from a string resource id.
                    when (type) {
                        "chat_message" -> {
                            setPositiveButton("Ir para o chat") { _, _ ->
                                handleNotificationOpen(notification)
                            }
                            setNegativeButton("Fechar", null)
                        }
                        else -> {
                            setNeutralButton(2131952200) { _, _ ->
                                handleNotificationOpen(notification)
                            }
                        }
                    }
                }
                .setMessage(message)
                .setTitle(title)
                .create()
                .show()

            // Reporting happens after the dialog is shown; its exception is caught so a reporting
            // failure does not end the coroutine.
            try {
                CrashReporter.report(activity, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With the default isAppInFocus of true, an intent is built only when a tracked activity
     * exists and it is not already ChatActivity; the shown caller always uses that default.
     */
    private fun showChatActivity(
        orderId: Int?,
        orderNumber: String?,
        marketId: String?,
        isAppInFocus: Boolean = true,
    ) {
        val intent: Intent? =
            if (!isAppInFocus) {
                Log.d("NOTIFICATION_OPENED", "APP NOT IN FOCUS")
                Intent(applicationContext, ChatActivity::class.java)
            } else {
                callbacks.currentActivity?.let { activity ->
                    if (activity !is ChatActivity) Intent(activity, ChatActivity::class.java) else null
                }
            }

        intent?.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("market_id", marketId)
            // order_number is added only together with a non-null order id, so orderId null with
            // orderNumber "55" sends market_id alone.
            orderId?.let {
                putExtra("order_id", it)
                putExtra("order_number", orderNumber)
            }
        }

        if (intent != null) {
            Log.d("NOTIFICATION_OPENED", "STARTING CHAT INTENT")
            startActivity(intent)
        }
    }

    /**
     * Confirming the dialog shows a holder dialog and fetches the market. marketId.toInt() throws
     * NumberFormatException on a non-numeric id such as "m7", although the caller has already
     * checked that it is non-empty.
     */
    private fun showOrderRatingDialog(
        orderId: String,
        orderNumber: String,
        marketId: String,
    ) {
        callbacks.currentActivity?.let { activity ->
            if (!activity.isFinishing) {
                OrderRatingDialog(activity, marketId, orderNumber) {
                    DialogHolder.show(activity)
                    BrandCrmStore.INSTANCE.apiService.fetchMarket(marketId.toInt(), OrderRatingCallback(activity, orderId, marketId))
                }.show()
            }
        }
    }

    private fun startListeningAppFlyerEvents(appsFlyerDevKey: String) {
        val attributionListener = AttributionListener()
        val appsFlyerLib = AppsFlyerLib.getInstance()
        // AppsFlyer is initialised with this application and the listener above;
        // setupApplicationWithConfig calls start afterwards.
        appsFlyerLib.init(appsFlyerDevKey, attributionListener, this)
    }

    private fun startOneSignalConfig() {
        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        // Uses the OneSignal app id from the config, so setupApplicationWithConfig has to store
        // the config before this runs.
        OneSignal.initWithContext(this, AppConfigProvider.instance.config!!.oneSignalAppId)

        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(notificationClickEvent: INotificationClickEvent) {
                handleNotificationOpen(notificationClickEvent.notification)
            }
        })

        OneSignal.Notifications.addForegroundLifecycleListener(object : INotificationLifecycleListener {
            override fun onWillDisplay(event: INotificationWillDisplayEvent) {
                handleReceivedNotification(event.notification)
            }
        })

        OneSignal.User.pushSubscription.addObserver(OneSignalPushObserver())
    }

    /**
     * Each of these interceptors is a function that takes the next request handler and returns one
     * that wraps it, which is the shape FuelManager.addRequestInterceptor expects.
     */
    private fun idlingResourceRequestInterceptor(): ((Request) -> Request) -> ((Request) -> Request) {
        return { next -> IdlingResourceInterceptor(next) }
    }

    private fun tokenInterceptor(): ((Request) -> Request) -> ((Request) -> Request) {
        return { next -> TokenInterceptor(this, next) }
    }

    override fun onCreate() {
        super.onCreate()

        // The context and the preferences store are set first because everything after them,
        // including the device id and the config, reads or writes through getDb.
        context = WeakReference(applicationContext)

        registerActivityLifecycleCallbacks(callbacks)

        context.get()?.let {
            db = PreferencesStore(it)
        }

        FirebaseApp.initializeApp(this)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        // Every Fuel request made through the shared FuelManager passes through the logging,
        // token, idling-resource and outside-host interceptors added here.
        FuelManager.instance.addRequestInterceptor(LogRequestInterceptor)

        FuelManager.instance.addResponseInterceptor(LogResponseInterceptor)

        FuelManager.instance.addRequestInterceptor(tokenInterceptor())

        FuelManager.instance.addRequestInterceptor(idlingResourceRequestInterceptor())

        FuelManager.instance.addRequestInterceptor { next -> OutsideHostInterceptor(next) }

        PixWebSocket.Shared.connect()

        // Restores the stored CRM user id into CrmOffers.query at every launch.
        CrmOffers.query = getDb().getString("CRM_USER_ID")

        // The device id the requests and the customer payload send: the stored one, or a new one stored.
        uniqueID = getDb().getString("UNIQUE_DEVICE_ID").ifEmpty { UUID.randomUUID().toString().also { getDb().putString("UNIQUE_DEVICE_ID", it) } }

        // The brand's settings ship with the app in assets/config.json.
        setupApplicationWithConfig(assets.open("config.json").reader().use { GsonBuilder().create().fromJson(it, CaltanorCoreConfig::class.java) })
    }

    /**
     * Can also be called with another config. The config is stored in the provider, the whole
     * provider is saved under CONFIG with nulls kept, and AppsFlyer starts only when its dev key
     * is non-empty.
     */
    fun setupApplicationWithConfig(caltanorCoreConfig: CaltanorCoreConfig) {
        AppConfigProvider.instance.config = caltanorCoreConfig

        getDb().putString("CONFIG", GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create().toJson(AppConfigProvider.instance))

        if (AppConfigProvider.instance.config!!.appsFlyerDevKey.isNotEmpty()) {
            startListeningAppFlyerEvents(AppConfigProvider.instance.config!!.appsFlyerDevKey)
            AppsFlyerLib.getInstance().start(getContext())
        }

        startOneSignalConfig()
    }

    companion object {
        /**
         * The context is held weakly and the store as lateinit; both are written only in onCreate.
         */
        private lateinit var context: WeakReference<Context>
        private lateinit var db: PreferencesStore
        lateinit var uniqueID: String

        // True when Espresso is on the classpath
        val isRunningTest: Boolean by lazy {
            try {
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }

        /**
         * Registered in onCreate; currentActivity is what the notification handlers use to choose
         * their target and to host dialogs.
         */
        @JvmField val callbacks = CurrentActivityTracker()

        @JvmStatic
        fun getDb(): PreferencesStore = db

        @JvmStatic
        fun getContext(): Context = context.get()!!
    }

}
