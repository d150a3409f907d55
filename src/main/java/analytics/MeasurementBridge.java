/*
 * Adapts a zzds instance to the Q1_2 interface. Every overridden method passes its arguments
 * straight to one delegate method and returns that result unchanged. The class adds no state,
 * checks or conversions of its own. Several methods map to differently named delegate methods, so
 * each pairing has to be read method by method.
 */
package analytics;

import android.os.Bundle;

import b5.Q1_2;

import com.google.android.gms.internal.measurement.zzds;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements Q1_2 {

    /**
     * The only state; it is set once in the constructor and never reassigned.
     */
    public final zzds delegate;

    public MeasurementBridge(zzds delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(String origin, String name, Bundle params) {
        delegate.zza(origin, name, params);
    }

    @Override
    public final Map<String, Object> b(String origin, String name, boolean includeInternal) {
        return delegate.zza(origin, name, includeInternal);
    }

    @Override
    public final void c(String origin, String name, Bundle params) {
        delegate.zzb(origin, name, params);
    }

    @Override
    public final List<Bundle> d(String origin, String name) {
        return delegate.zza(origin, name);
    }

    @Override
    public final int zza(String origin) {
        return delegate.zza(origin);
    }

    @Override
    public final void zzb(String name) {
        delegate.zzb(name);
    }

    @Override
    public final void zzc(String name) {
        delegate.zzc(name);
    }

    @Override
    public final long zzf() {
        // zzf maps to the delegate's no-argument zza. zzg through zzj each map to the delegate
        // method one letter earlier, zzf through zzi.
        return delegate.zza();
    }

    @Override
    public final String zzg() {
        return delegate.zzf();
    }

    @Override
    public final String zzh() {
        return delegate.zzg();
    }

    @Override
    public final String zzi() {
        return delegate.zzh();
    }

    @Override
    public final String zzj() {
        return delegate.zzi();
    }

    @Override
    public final void zza(Bundle defaultParameters) {
        // Overload resolution on the single Bundle argument picks the delegate's one-Bundle zza.
        delegate.zza(defaultParameters);
    }
}
