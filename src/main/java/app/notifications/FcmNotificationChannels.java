/*
 * Looks up the fallback FCM notification channel by its fixed id. The platform returns null if
 * that channel was never created.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class FcmNotificationChannels {

  /**
   * Returns the fallback {@link android.app.NotificationChannel} for FCM notifications.
   */
  public static NotificationChannel getFallbackNotificationChannel(
      NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

}
