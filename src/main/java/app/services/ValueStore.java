/*
 * Saves a string under a key in the application's database.
 */
package app.services;

import com.caltanor.core.CoreApplication;

public final class ValueStore {
    public static void put(String value, String key) {
        // The value comes first in put but second in putString.
        CoreApplication.getDb().putString(key, value);
    }
}
