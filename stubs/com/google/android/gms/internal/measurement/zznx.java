// Stand-in: play-services-measurement feature-flag holder zznx (not served): every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class zznx {
    public static boolean zzs() {
        return false;
    }

    public static boolean zzas() {
        return false;
    }

    public static boolean zzar() {
        return false;
    }

    public static boolean zzal() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }

    public static long zzaa() {
        return 0L;
    }

    public static boolean zzav() {
        return false;
    }
}
