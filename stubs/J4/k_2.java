// Stand-in: obfuscated holder of GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE (served).
package J4;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class k_2 {
    public static final int a = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
