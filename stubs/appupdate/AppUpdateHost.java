// Stand-in: Play's app-update host (the Play Store app) is outside code this machine lacks; under Robolectric the served library's own FakeAppUpdateManager plays it, elsewhere AppUpdateManagerFactory hands on to Play.
package appupdate;

import android.content.Context;
import android.os.Build;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateHost {
    public static AppUpdateManager create(Context context) {
        return "robolectric".equals(Build.FINGERPRINT) ? new FakeAppUpdateManager(context) : AppUpdateManagerFactory.create(context);
    }
}
