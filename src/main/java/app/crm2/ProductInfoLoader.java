/*
 * Fetches the recommendation page for one product and merges its top and middle widgets into a
 * single four-argument callback. The callback receives the top results, the impulse results, the
 * combined URL list and an error message.
 */
package app.crm2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.brand.Brand;
import com.github.kittinunf.fuel.Fuel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ProductInfoLoader {
    public static void load(int productId, Function4 callback) {
        Brand brand = CrmSessionState.getCurrentBrand();
        String deviceId = CoreApplication.uniqueID;
        List<Pair<String, Object>> params = new ArrayList<>();
        // Brand keys are null when no brand is set, and the device id falls back to an empty
        // string.
        params.add(new Pair<>("apiKey", brand != null ? brand.getImpulseApiKey() : null));
        params.add(new Pair<>("secretKey", brand != null ? brand.getImpulseSecretKey() : null));
        params.add(new Pair<>("name", "product"));
        params.add(new Pair<>("source", "app"));
        params.add(new Pair<>("deviceId", deviceId != null ? deviceId : ""));
        params.add(new Pair<>("productId", String.valueOf(productId)));
        network.ApiRequestSender.send(Fuel.INSTANCE.get("https://recs.chaordicsystems.com/v0/pages/recommendations", params), (request, response, result) -> {
            g4.a_2.success(result, (Function1<Object, Unit>) json -> {
                // The middle handler is started from within the top handler's callback, so the
                // caller receives both results in one call.
                new TopWidgetHandler((kotlin.jvm.functions.Function3) (top, topUrls, topError) -> {
                    new MiddleWidgetHandler((kotlin.jvm.functions.Function3) (impulse, urls, error) -> {
                        List<Object> all = new ArrayList<>();
                        // URLs from the top widget come first: for example, top [a] and middle [b,
                        // c] give [a, b, c]. A null list adds nothing.
                        if (topUrls != null) all.addAll((List) topUrls);
                        if (urls != null) all.addAll((List) urls);
                        // When both handlers report an error, the top widget's error wins.
                        return callback.invoke(top, impulse, all, topError != null ? topError : error);
                    }).invoke(json);
                    return Unit.INSTANCE;
                }).invoke(json);
                return Unit.INSTANCE;
            });
            g4.a_2.failure(result, (Function1<Object, Unit>) error -> {
                // This path passes null for all three results, with the throwable's localized
                // message as the error.
                callback.invoke(null, null, null, ((Throwable) error).getLocalizedMessage());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public static void loadProductInfo(int productId, Function4 callback) {
        load(productId, callback);
    }
}
