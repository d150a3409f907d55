// Stand-in: OneSignal 5 notifications manager (OneSignal.Notifications; not served): keeps the registered listeners; click() and willDisplay() hand them a notification.
package com.onesignal.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationsManager {
    var context: Context? = null
    val clickListeners = mutableListOf<INotificationClickListener>()
    val lifecycleListeners = mutableListOf<INotificationLifecycleListener>()

    val permission: Boolean
        get() = context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false

    fun addClickListener(listener: INotificationClickListener) { clickListeners.add(listener) }

    fun removeClickListener(listener: INotificationClickListener) { clickListeners.remove(listener) }

    fun addForegroundLifecycleListener(listener: INotificationLifecycleListener) { lifecycleListeners.add(listener) }

    fun removeForegroundLifecycleListener(listener: INotificationLifecycleListener) { lifecycleListeners.remove(listener) }

    /**
     * Returns the current permission state and ignores its argument in this stub, unlike
     * OneSignal, which shows the system permission prompt.
     */
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = permission

    fun click(notification: INotification) {
        val event = object : INotificationClickEvent { override fun getNotification() = notification }
        clickListeners.toList().forEach { it.onClick(event) }
    }

    fun willDisplay(notification: INotification) {
        val event = object : INotificationWillDisplayEvent { override fun getNotification() = notification }
        lifecycleListeners.toList().forEach { it.onWillDisplay(event) }
    }
}
