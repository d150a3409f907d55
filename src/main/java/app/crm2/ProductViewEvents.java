/*
 * Sends a view event for a list of products. Each product becomes an item carrying its product id
 * as text under pid, the items list and the common parameters form a JSON body sent with POST, and
 * NoOpCallbackFirst discards the outcome.
 */
package app.crm2;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ProductViewEvents extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final List<Product> products;

    public ProductViewEvents(ArrayList products) {
        super(0);
        this.products = products;
    }

    @Override
    public final Object invoke() {
        Iterable<Product> productsIterable = this.products;
        ArrayList items = new ArrayList<>(S9.o_2.u(productsIterable));
        // One item per product in list order; e.g. ids 7 and 12 give two items with pid "7" and
        // "12".
        for (Product product : productsIterable) {
            String productId = String.valueOf(product.getProductId());
            items.add(S9.B_2.n(new R9.j_2<>("pid", productId)));
        }
        Map payload = S9.C_2.r(new R9.j_2<>("items", items));
        payload.putAll(EventCommonParams.buildCommonParams());
        String body = new JSONObject(S9.C_2.u(payload)).toString();
        s7.i_2.e(s7.Q_2.m("https://collect.chaordicsystems.com/v7/events/views/cart", Y3.v_2.POST, null, 2)
                .g(body, pa.a_2.a), NoOpCallbackFirst.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
