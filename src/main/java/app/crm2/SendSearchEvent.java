/*
 * Deferred action that posts a search-view event for a query and the product mixes shown as
 * results. It flattens every mix's product list into one list and maps each product to a {"pid":
 * id-string} entry. The entries are sent with the query and the shared parameters as JSON by POST.
 */
package app.crm2;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.ApiRequestSender;
import api.DateUtils;
import collections.CollectionAdditions;
import collections.CollectionSizes;
import collections.MapFactory;
import collections.SingletonMaps;
import http.HttpMethod;
import text.CharsetHolder;

public final class SendSearchEvent extends runtime.LambdaBase implements kotlin.jvm.functions.Function0 {
    public final List<Mix> mixes;
    public final String query;

    public SendSearchEvent(List<Mix> mixes, String query) {
        super(0);
        this.mixes = mixes;
        this.query = query;
    }

    @Override
    public Object invoke() {
        // Products are concatenated in mix order; a product that appears in two mixes is listed
        // twice.
        ArrayList allProd = new ArrayList();
        // An empty mix list produces an empty items array, and the items key is still present.
        for (Mix mix : (Iterable<Mix>) this.mixes) {
            CollectionAdditions.addAll(allProd, (Iterable) mix.getProducts());
        }

        base.Pair pair = new base.Pair<>("query", query);

        // Example: mixes [[A,B],[C]] with ids 1, 2 and 3 give items
        // [{"pid":"1"},{"pid":"2"},{"pid":"3"}].
        ArrayList items = new ArrayList(CollectionSizes.sizeOrDefault(allProd));
        for (Product product : (ArrayList<Product>) allProd) {
            String str = String.valueOf(product.getProductId());
            items.add(SingletonMaps.of(new base.Pair<>("pid", str)));
        }
        base.Pair pair2 = new base.Pair<>("items", items);
        Map payload = MapFactory.mutableMapOf(pair, pair2);

        // The shared keys do not include query or items, so the merge leaves the search fields
        // intact.
        payload.putAll(EventCommonParams.buildCommonParams());
        String jsonBody = new JSONObject(MapFactory.toMap(payload)).toString();
        ApiRequestSender.send(
                DateUtils.request("https://collect.chaordicsystems.com/v7/events/views/search", HttpMethod.POST, null, 2)
                        .withBody(jsonBody, CharsetHolder.DEFAULT),
                SearchEventCallback.INSTANCE);
        return kotlin.Unit.INSTANCE;

    }
}
