/*
 * Wraps the app's private shared-preferences file with typed getters and setters that write
 * through apply and read with fixed defaults.
 */
package app.crm2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        // Mode 0 is MODE_PRIVATE; the file name is the one Android uses for default shared
        // preferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        this.prefs = sharedPreferences;
    }

    public final void putString(String key, String value) {
        // A null value is skipped, so any stored value stays.
        if (value != null) {
            SharedPreferences.Editor put = this.prefs.edit();
            put.putString(key, value).apply();
        }
    }

    public final String getString(String key) {
        // A missing key reads as an empty string, the same as a stored empty string.
        String orDefault = this.prefs.getString(key, "");
        return orDefault != null ? orDefault : "";
    }

    public final void putInt(Integer value, String key) {
        SharedPreferences.Editor put = this.prefs.edit();
        // Unboxing a null value throws NullPointerException; putBoolean behaves the same.
        put.putInt(key, value).apply();
    }

    public final int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    public final void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor put = this.prefs.edit();
        put.putBoolean(key, value).apply();
    }

    public final boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, false);
    }
    }
