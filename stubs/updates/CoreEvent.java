// Stand-in: renamed com.google.android.play.core.appupdate.AppUpdateInfo (served); wraps one. pendingIntentFor is null when the update type is not allowed.
package updates;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class CoreEvent {
    public final AppUpdateInfo real;
    public final int updateAvailability;
    public final int availableVersionCode;
    public final Integer stalenessDays;

    public CoreEvent(AppUpdateInfo info) {
        real = info;
        updateAvailability = info.updateAvailability();
        availableVersionCode = info.availableVersionCode();
        stalenessDays = info.clientVersionStalenessDays();
    }

    public Object pendingIntentFor(UpdateOptions options) { return real.isUpdateTypeAllowed(options.real) ? real : null; }
}
