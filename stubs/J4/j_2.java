// Stand-in: obfuscated name of com.google.android.gms.common.GoogleApiAvailabilityLight (served); wraps its instance, d = isGooglePlayServicesAvailable.
package J4;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class j_2 {
    public static final j_2 e = new j_2();

    public int d(Context context, int minApkVersion) { return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion); }
}
