/*
 * Builds the key-value map that every view and transaction event merges into its request body. It
 * reads the cached brand's two keys and the cached market id through CrmSessionState, with each
 * falling back to an empty string. It then resolves a per-install device id and adds a nested user
 * map only when the current customer has an id. The map is built fresh on each call, so values
 * reflect the session state at send time.
 */
package app.crm2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import collections.MapFactory;
import collections.SingletonMaps;
import storage.PreferencesProvider;
import storage.SecureStorage;

public final class EventCommonParams {


    /**
     * Monta o payload compartilhado pelos eventos Impulse (home/product/
     * search/emptysearch/transaction): credenciais do Impulse, deviceId unico,
     * canal de venda (Market) e, quando houver, o id do usuario.
     */

    public static LinkedHashMap buildCommonParams() {

        Brand brand = CrmSessionState.getCurrentBrand();
        // A missing brand or a missing key yields an empty string, so neither credential entry is
        // ever null.
        String apiKey = brand != null && brand.getImpulseApiKey() != null
                ? brand.getImpulseApiKey()
                : "";

        // getCurrentBrand returns its in-memory cache after the first read, so this second call
        // does not parse the preferences again.
        Brand currentBrand = CrmSessionState.getCurrentBrand();
        String secretKey = currentBrand != null && currentBrand.getImpulseSecretKey() != null
                ? currentBrand.getImpulseSecretKey()
                : "";

        Market currentMarket = CrmSessionState.getCurrentMarket();
        String marketId = currentMarket != null && currentMarket.getId() != null
                ? currentMarket.getId()
                : "";

        Customer customer = Customer.Companion.current();
        base.Pair apiKeyPair = new base.Pair<>("apiKey", apiKey);
        base.Pair secretKeyPair = new base.Pair<>("secretKey", secretKey);

        // The device id is resolved once per process; once uniqueID is set, later calls skip both
        // stores.
        if (CoreApplication.uniqueID == null) {
            String storedId = SecureStorage.getString("UNIQUE_DEVICE_ID");

            boolean isEmpty = storedId == null || storedId.length() == 0;

            // With no stored id, a random UUID is written to the preferences store and cached in
            // uniqueID; otherwise the secure-storage value is reused.
            if (isEmpty) {
                PreferencesStore prefs = PreferencesProvider.getStore();
                String currentId = CoreApplication.uniqueID;


                if (currentId == null) {
                    currentId = UUID.randomUUID().toString();
                }

                String value = currentId;
                prefs.putString("UNIQUE_DEVICE_ID", value);
                CoreApplication.uniqueID = value;
            } else {
                CoreApplication.uniqueID = storedId;
            }
        }

        String currentIdFinal = CoreApplication.uniqueID;
        // The empty-string fallback keeps a null id out of the map.
        String finalId = currentIdFinal != null ? currentIdFinal : "";

        base.Pair deviceId = new base.Pair<>("deviceId", finalId);
        base.Pair source = new base.Pair<>("source", "app");
        base.Pair salesChannel = new base.Pair<>("salesChannel", marketId);

        // Callers add their own keys first and then putAll this map, so a shared key with the same
        // name would replace theirs.
        LinkedHashMap params = MapFactory.mutableMapOf(
                apiKeyPair,
                secretKeyPair,
                deviceId,
                source,
                salesChannel
        );

        // Example: customer id 42 adds "user" -> {"id": "42"}; with no id the user key is absent.
        if (customer.getId() != null) {
            String id = String.valueOf(customer.getId());
            base.Pair idPair = new base.Pair<>("id", id);

            Map user = SingletonMaps.of(idPair);

            params.put("user", user);
        }
        return params;
    }
}
