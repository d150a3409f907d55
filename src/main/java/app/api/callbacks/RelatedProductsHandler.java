/*
 * Success handler that reads one product from the response's "item" object and its related
 * products from the "related" array. It then calls the three-argument callback as (product,
 * related, null).
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RelatedProductsHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function3<Product, List<Product>, String, kotlin.Unit> callback;

   public RelatedProductsHandler(kotlin.jvm.functions.Function3<? super Product, ? super List<Product>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function3<Product, List<Product>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         c4.a_2 response = (c4.a_2) value;
         ga.k_2.f(response, "it");
         JSONObject body = response.b();
         // org.json getJSONArray and getJSONObject throw JSONException when the key is missing or
         // holds another type. The catch rethrows that exception unchanged through sneakyThrow, so
         // a body lacking "related" stops here and the callback is never called.
         JSONArray related = body.getJSONArray("related");
         JSONObject item = body.getJSONObject("item");
         Product.Companion companion = Product.Companion;
         ga.k_2.c(related);
         List relatedProducts = companion.fromJsonArray(related);
         ga.k_2.c(item);
         Product product = companion.fromJson(item);
         this.callback.invoke(product, relatedProducts, null);
         return kotlin.Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates with its own type.
      throw (T) thrown;
   }
}
