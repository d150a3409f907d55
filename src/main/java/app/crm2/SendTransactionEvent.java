/*
 * Deferred action that posts a transaction event. It sends the order total, the transaction id and
 * one entry per product holding the product id, price and cart quantity. These are merged with the
 * shared parameters and sent as JSON by POST.
 */
package app.crm2;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.ApiRequestSender;
import api.DateUtils;
import collections.CollectionSizes;
import collections.MapFactory;
import http.HttpMethod;
import text.CharsetHolder;

public final class SendTransactionEvent extends runtime.LambdaBase implements kotlin.jvm.functions.Function0 {
    public final double total;
    public final String transactionId;
    public final List<Product> products;

    /**
     * The raw ArrayList is stored as List<Product>; each element must be a Product, or the cast in
     * the loop of invoke fails.
     */
    public SendTransactionEvent(double total, String transactionId, ArrayList products) {
        super(0);
        this.total = total;
        this.transactionId = transactionId;
        this.products = products;
    }

    @Override
    public Object invoke() {
        // The total is boxed so that it can be a map value, and it serializes as a JSON number.
        base.Pair pair = new base.Pair<>("total", Double.valueOf(this.total));

        base.Pair pair2 = new base.Pair<>("id", this.transactionId);
        ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(this.products));
        for (Product next : this.products) {
            String pid = String.valueOf(next.getProductId());
            base.Pair pidKey = new base.Pair<>("pid", pid);
            base.Pair price = new base.Pair<>("price", next.getPrice());
            // The quantity is read from the product's cart amount when invoke runs, not when the
            // action was built.
            base.Pair qtd = new base.Pair<>("quantity", next.getAmountInCart());
            // Example: id 7, price 9.5 and cart amount 2 give
            // {"pid":"7","price":9.5,"quantity":2}.
            items.add(MapFactory.mapOf(pidKey, price, qtd));
        }
        base.Pair pair4 = new base.Pair<>("items", items);
        // The key id holds the transaction id; the shared map stores the customer id under user,
        // so the two do not collide.
        Map payload = MapFactory.mutableMapOf(pair, pair2, pair4);

        payload.putAll(EventCommonParams.buildCommonParams());
        String jsonBody = new JSONObject(MapFactory.toMap(payload)).toString();
        ApiRequestSender.send(
                DateUtils.request("https://collect.chaordicsystems.com/v7/events/views/transaction", HttpMethod.POST, null, 2)
                        .withBody(jsonBody, CharsetHolder.DEFAULT),
                TransactionEventCallback.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
