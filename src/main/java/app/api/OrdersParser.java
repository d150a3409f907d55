/*
 * Converts the JSON array from a c4.a_2 response into Order objects, then passes a
 * CustomerOrdersNestedSuspend carrying them and the callback to ra.g_2.b. Parsing happens on the
 * calling thread; only the callback call runs inside the suspend block.
 */
package app.api;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrdersParser extends Lambda implements Function1 {
    public final Function2<List<Order>, String, Unit> customerOrdersCallback;

    public OrdersParser(kotlin.jvm.functions.Function2 callback) {
        super(1);
        // The raw Function2 is stored without any check on its type arguments, so a mismatched
        // callback fails only when it is invoked.
        this.customerOrdersCallback = callback;
    }

    @Override
    public final Object invoke(Object inputObj) {
        c4.a_2 apiResponse = (c4.a_2) inputObj;
        // The cast above runs first, so a wrong type throws ClassCastException before this check.
        Intrinsics.checkNotNullParameter(apiResponse, "response");

        Order.Companion orderCompanion = Order.Companion;
        JSONArray jsonArray = apiResponse.a();
        List orderListFromJson = orderCompanion.fromJsonArray(jsonArray);

        ra.j0_2 scope = ra.j0_2.a;
        ya.c_2 defaultDispatcher = ra.W_2.a;
        ra.g_2.b(scope, wa.r_2.a, null, new CustomerOrdersNestedSuspend(customerOrdersCallback, orderListFromJson, null), 2);

        return Unit.INSTANCE;
    }
}
