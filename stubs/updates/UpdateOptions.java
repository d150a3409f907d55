// Stand-in: renamed com.google.android.play.core.appupdate.AppUpdateOptions (served); wraps one, builder = newBuilder.
package updates;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public class UpdateOptions {
    public final AppUpdateOptions real;

    public UpdateOptions(AppUpdateOptions options) { real = options; }

    public static UpdateOptionsBuilder builder(int type) { return new UpdateOptionsBuilder(type); }
}
