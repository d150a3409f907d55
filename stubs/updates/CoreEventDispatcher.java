// Stand-in: renamed com.google.android.play.core.appupdate.AppUpdateManager (served); wraps one, startUpdateFlow = startUpdateFlowForResult.
package updates;

import android.app.Activity;
import android.content.IntentSender;
import com.google.android.play.core.appupdate.AppUpdateManager;

public class CoreEventDispatcher {
    public final AppUpdateManager real;

    public CoreEventDispatcher(AppUpdateManager manager) { real = manager; }

    public boolean startUpdateFlow(CoreEvent event, Activity activity, UpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        return real.startUpdateFlowForResult(event.real, activity, options.real, requestCode);
    }
}
