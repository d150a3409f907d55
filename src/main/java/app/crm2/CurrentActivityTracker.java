/*
 * Lifecycle callbacks that record an activity when it is created or resumed and drop it when it is
 * destroyed; started, paused, stopped and state-saving events change nothing.
 */
package app.crm2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps the activity most recently created or resumed. */
public final class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the destroyed activity is the one held, so destroying
        // an older activity behind the current one keeps the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
