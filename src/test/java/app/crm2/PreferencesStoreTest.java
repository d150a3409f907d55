/*
 * Robolectric tests of PreferencesStore. Values written through one instance are read back through
 * a second instance built from the same Context and through the default SharedPreferences, so the
 * data outlives the instance that wrote it.
 */
package app.crm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's preferences store: what one screen stores the next one reads. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesReadBackAndShareTheDefaultPreferencesFile() {
        PreferencesStore store = new PreferencesStore(context);
        store.putString("CURRENT_MARKET_V20", "{\"id\":1}");
        store.putBoolean("IS_CRM_LOGGED", true);
        // putInt takes the value first and the key second, unlike putString and putBoolean.
        store.putInt(7, "LAST_ORDER_ID");

        // A fresh instance checks that the values reached storage and were not merely held by the
        // first object.
        PreferencesStore again = new PreferencesStore(context);
        assertEquals("{\"id\":1}", again.getString("CURRENT_MARKET_V20"));
        assertTrue(again.getBoolean("IS_CRM_LOGGED"));
        assertEquals(7, again.getInt("LAST_ORDER_ID"));
        // AddressActivity reads the same file through PreferenceManager
        assertEquals("{\"id\":1}", PreferenceManager.getDefaultSharedPreferences(context).getString("CURRENT_MARKET_V20", null));
    }

    @Test
    public void missingKeysReadAsDefaultsAndNullKeepsTheStoredString() {
        PreferencesStore store = new PreferencesStore(context);
        // Missing keys read as an empty string (not null), 0 and false.
        assertEquals("", store.getString("CRM_USER_ID"));
        assertEquals(0, store.getInt("LAST_ORDER_ID"));
        assertFalse(store.getBoolean("IS_CRM_LOGGED"));

        store.putString("CRM_USER_ID", "42");
        // Putting null leaves the earlier "42" in place instead of removing the key or storing
        // null.
        store.putString("CRM_USER_ID", null);
        assertEquals("42", store.getString("CRM_USER_ID"));
    }
}
