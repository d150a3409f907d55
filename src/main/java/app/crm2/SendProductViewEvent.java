/*
 * Deferred action that posts a product-view event for one product. It sends the product id as a
 * string and the price, merged with the shared parameters and serialized to JSON by POST.
 */
package app.crm2;

import com.caltanor.core.products.model.Product;

import java.util.Map;

import org.json.JSONObject;

import api.ApiRequestSender;
import api.DateUtils;
import collections.MapFactory;
import http.HttpMethod;
import text.CharsetHolder;

public final class SendProductViewEvent extends runtime.LambdaBase implements kotlin.jvm.functions.Function0 {
    public final Product product;

    public SendProductViewEvent(Product product) {
        super(0);
        this.product = product;
    }

    @Override
    public Object invoke() {
        Product p = this.product;
        // The id is sent as a string: product id 1234 becomes "pid":"1234".
        String str = String.valueOf(p.getProductId());

        base.Pair pair = new base.Pair<>("pid", str);
        // The price is placed in the payload exactly as getPrice returns it, without conversion.
        base.Pair pair2 = new base.Pair<>("price", p.getPrice());
        Map payload = MapFactory.mutableMapOf(pair, pair2);

        // None of the shared keys is named pid or price, so the merge adds keys without replacing
        // these two.
        payload.putAll(EventCommonParams.buildCommonParams());
        String jsonBody = new JSONObject(MapFactory.toMap(payload)).toString();
        ApiRequestSender.send(
                DateUtils.request("https://collect.chaordicsystems.com/v7/events/views/product", HttpMethod.POST, null, 2)
                        .withBody(jsonBody, CharsetHolder.DEFAULT),
                ProductEventCallback.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
