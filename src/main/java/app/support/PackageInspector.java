/*
 * Wraps a Context's PackageManager to look up application and package info and to tell whether the
 * app calling over Binder is an instant app. The lookups pass flags and package name straight
 * through and throw NameNotFoundException for an unknown package.
 */
package app.support;

import platform.PlatformChecks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageInspector {
    public final Context context;

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getAppInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * A call from this process's own uid uses the cached self check in GifDrawableEncoder; any
     * other caller is looked up by its uid's package name, which is done only where the platform
     * supports instant apps. An unknown name or an older platform gives false.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return GifDrawableEncoder.isInstantApp(this.context);
        }
        if (PlatformChecks.supportsInstantApps()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public PackageInspector(Context context) {
        this.context = context;
    }
}
