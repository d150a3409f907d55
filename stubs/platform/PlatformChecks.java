// Stand-in: renamed com.google.android.gms.common.util.PlatformVersion (served); hands on to it.
package platform;

import com.google.android.gms.common.util.PlatformVersion;

public final class PlatformChecks {
    public static boolean supportsInstantApps() { return PlatformVersion.isAtLeastO(); }
}
