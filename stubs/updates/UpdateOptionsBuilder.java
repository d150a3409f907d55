// Stand-in: renamed com.google.android.play.core.appupdate.AppUpdateOptions.Builder (served); enabled = allowAssetPackDeletion, setFlags = its set-marks.
package updates;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public class UpdateOptionsBuilder {
    public final int type;
    public boolean enabled;
    public byte setFlags;

    public UpdateOptionsBuilder(int type) { this.type = type; }

    /**
     * Ignores setFlags; passes only type and enabled on.
     */
    public UpdateOptions build() {
        return new UpdateOptions(AppUpdateOptions.newBuilder(type).setAllowAssetPackDeletion(enabled).build());
    }
}
