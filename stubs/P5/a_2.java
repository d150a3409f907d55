// Stand-in: obfuscated name of com.google.android.play.core.appupdate.AppUpdateInfo (served); wraps one, b = updateAvailability, c = clientVersionStalenessDays.
package P5;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class a_2 {
    public final AppUpdateInfo real;
    public final int b;
    public final Integer c;

    public a_2(AppUpdateInfo info) {
        real = info;
        b = info.updateAvailability();
        c = info.clientVersionStalenessDays();
    }
}
