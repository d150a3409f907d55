/*
 * Every method formats its arguments into one Log.d line under the "Analytics" tag and then
 * returns. Nothing is stored or sent anywhere.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.products.model.Product;

import java.util.Map;

/** Analytics facade: screens, events and product actions, logged (no analytics service is linked). */
public final class CartRefresher {
    public static final String TAG = "Analytics";

    public static void logScreen(Activity activity, String screen) {
        // The line reads "screen_view <screen> <activity class>". For example, screen "Cart" from
        // an activity of class CartActivity gives "screen_view Cart CartActivity".
        Log.d(TAG, "screen_view " + screen + " " + activity.getClass().getSimpleName());
    }

    public static void logEvent(String name, Map<String, ?> params) {
        // The map prints through its toString, so a null map shows as "null".
        Log.d(TAG, name + " " + params);
    }

    /**
     * value comes before name in the parameters, while the line reads "property <name>=<value>".
     */
    public static void logProperty(String value, String name) {
        Log.d(TAG, "property " + name + "=" + value);
    }

    public static void logFacebookEvent(Context context, String name, Double value, Map<String, ?> params) {
        Log.d(TAG, "facebook " + name + " " + value + " " + params);
    }

    public static void logAppsFlyerEvent(Context context, String name, Map<String, ?> params) {
        Log.d(TAG, "appsflyer " + name + " " + params);
    }

    /**
     * Only writes an add_to_cart line with the product's id and description. The cart is not
     * touched.
     */
    public static void refresh(Context context, Product product) {
        Log.d(TAG, "add_to_cart " + product.getId() + " " + product.getDescription());
    }

    public static void addProductView(Activity activity, Product product) {
        Log.d(TAG, "view_item " + product.getId() + " " + product.getDescription());
    }

    public static void trackAntifraudStatus(Activity activity, AntifraudStatus status) {
        // The status prints through its toString, which for an enum without an override is the
        // constant's name.
        Log.d(TAG, "antifraud_status " + status);
    }
}
