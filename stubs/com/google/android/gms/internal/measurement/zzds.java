// Stand-in: play-services-measurement's measurement client (not served): keeps logged events, conditional properties and default parameters in memory; sends nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class zzds {
    public final List<Object[]> events = new ArrayList<>();
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public Bundle defaultParameters;
    private long nextId = 1;

    public void zza(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
    }

    /**
     * This stub always returns an empty map, whereas the real measurement client returns the user
     * properties that the SDK holds for the given origin and name.
     */
    public Map<String, Object> zza(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void zzb(String origin, String name, Bundle params) {
        conditionalProperties.removeIf(b -> name != null && name.equals(b.getString("name")));
    }

    public List<Bundle> zza(String origin, String name) {
        return new ArrayList<>(conditionalProperties);
    }

    public int zza(String origin) {
        return 25;
    }

    public void zzb(String name) {
    }

    public void zzc(String name) {
    }

    public synchronized long zza() {
        return nextId++;
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    public void zza(Bundle defaultParameters) {
        this.defaultParameters = defaultParameters;
    }
}
