// Stand-in: OneSignal 5 NotificationOpenedActivity (not served): the activity a notification tap opens.
package com.onesignal.notifications.activities;

import android.app.Activity;

public class NotificationOpenedActivity extends Activity {
}
