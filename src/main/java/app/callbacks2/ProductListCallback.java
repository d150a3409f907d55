/*
 * Receives product recommendations for ProductDetailActivityV2: complementary and impulse lists, a
 * list of strings and an error. On success each string becomes a request from RequestFactory that
 * is sent with the device's unique id and NoOpCallback. The two recommendation lists are then
 * stored on the activity. fetchRecommendations runs whether or not an error came back.
 */
package app.callbacks2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivityV2;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.crm2.PreferencesStore;
import storage.PreferencesProvider;
import storage.SecureStorage;
import requests.RequestFactory;
import util.ApiRequestSender;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProductListCallback extends Lambda implements fa.r_2 {
    public final ProductDetailActivityV2 activity;

    public ProductListCallback(ProductDetailActivityV2 productDetailActivityV2) {
        super(4);
        this.activity = productDetailActivityV2;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2, Object p3) {
        List complementary = (List) p0;
        List impulse = (List) p1;
        List list = (List) p2;
        String error = (String) p3;
        ProductDetailActivityV2 productDetailActivityV22 = this.activity;
        if (error == null) {
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Y3.x_2 post = RequestFactory.create((String) it.next());
                    // The device id is resolved and cached in CoreApplication.uniqueID. It tries
                    // the cached value first, then SecureStorage under UNIQUE_DEVICE_ID. When both
                    // are empty it uses a new random UUID, which is written to the preferences
                    // store under the same key.
                    String value = CoreApplication.uniqueID;
                    if (value == null) {
                        String storedId = SecureStorage.getString("UNIQUE_DEVICE_ID");
                        if (storedId == null || storedId.length() == 0) {
                            PreferencesStore preferences = PreferencesProvider.getStore();
                            String uniqueId = CoreApplication.uniqueID;
                            if (uniqueId == null) {
                                uniqueId = UUID.randomUUID().toString();
                            }
                            preferences.putString("UNIQUE_DEVICE_ID", uniqueId);
                            storedId = uniqueId;
                        }
                        CoreApplication.uniqueID = storedId;
                    }
                    String value2 = CoreApplication.uniqueID;
                    // If no id could be set, an empty string is sent instead of null.
                    if (value2 == null) {
                        value2 = "";
                    }
                    ApiRequestSender.send(post.o(value2, "x-user-id"), NoOpCallback.INSTANCE);
                }
            }
            productDetailActivityV22.complementaryRecommendations = complementary;
            productDetailActivityV22.impulseRecommendations = impulse;
        }
        // Also called on error, with the stored recommendation lists left as they were.
        productDetailActivityV22.fetchRecommendations();
        return Unit.INSTANCE;
    }
}
