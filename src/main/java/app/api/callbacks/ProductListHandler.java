/*
 * Parses a product list response: it reads the last update time, the list items and the shared
 * flag from the JSON. It then passes the parsed items, flag and time to the callback with a null
 * error. Missing or mistyped keys make the org.json getters throw JSONException, which the catch
 * rethrows unchanged rather than wrapping it.
 */
package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import payload.ApiResponse;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class ProductListHandler extends LambdaBase implements Function1 {

    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListHandler(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResponse it = (ApiResponse) obj;

            KotlinIntrinsics.checkNotNullParameter(it, "it");
            JSONObject data = it.getJson();
            JSONObject lastUpdate = data.getJSONObject("last_update");
            JSONArray listItems = data.getJSONArray("list_items");
            boolean isShared = data.getBoolean("is_shared");

            String updateTime = lastUpdate.getString("time");

            ProductListItem.Companion companion = ProductListItem.Companion;
            // getJSONArray throws rather than returning null, so this check only satisfies the
            // Kotlin null contract.
            KotlinIntrinsics.checkNotNull(listItems);
            List items = companion.parseList(listItems);

            callback.invoke(
                    items,
                    isShared,
                    updateTime,
                    null
            );

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The helper's return type lets this be written as a throw, but the helper throws by
            // itself, so nothing is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
