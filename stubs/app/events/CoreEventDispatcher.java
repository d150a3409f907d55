// Stand-in: renamed com.google.android.play.core.appupdate.AppUpdateManager (served); wraps one, dispatch = completeUpdate.
package app.events;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class CoreEventDispatcher {
    public final AppUpdateManager real;

    public CoreEventDispatcher(AppUpdateManager manager) { real = manager; }

    public void dispatch() { real.completeUpdate(); }
}
