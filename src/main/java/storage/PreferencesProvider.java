/*
 * Gives access to the preferences store held by CoreApplication.
 */
package storage;

import com.caltanor.core.CoreApplication;

import app.crm2.PreferencesStore;

/** The app's preferences store. */
public final class PreferencesProvider {
    public static PreferencesStore getStore() {
        return CoreApplication.getDb();
    }
}
