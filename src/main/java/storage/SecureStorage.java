package storage;

import com.caltanor.core.CoreApplication;

/** Reads a stored value from the app's preferences ("" when absent). */
public final class SecureStorage {
    public static String getString(String key) {
        return CoreApplication.getDb().getString(key);
    }
}
