/*
 * Converts a successful response into a list of Order and gives it to the callback with a null
 * error.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import org.json.JSONArray;

public final class OrdersHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit> callback;

   public OrdersHandler(kotlin.jvm.functions.Function2<? super List<Order>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function2<List<Order>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      c4.a_2 response = (c4.a_2) value;
      ga.k_2.f(response, "it");
      Order.Companion companion = Order.Companion;
      // Unlike the other list handlers here, the orders come from the JSONArray returned by a() on
      // the response itself, not from a named field of a JSON object.
      JSONArray ordersJson = response.a();
      List orders = companion.fromJsonArray(ordersJson);
      this.callback.invoke(orders, null);
      return kotlin.Unit.INSTANCE;
   }
}
