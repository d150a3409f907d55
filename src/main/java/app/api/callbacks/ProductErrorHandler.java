/*
 * Failure handler for product requests whose callback takes a product, a product list and an error
 * text. It passes null for both product arguments and, as the third argument, the localized
 * message of the value read as a Throwable. RelatedProductsHandler fills the same callback shape
 * on success.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

public final class ProductErrorHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function3<Product, List<Product>, String, kotlin.Unit> callback;

   public ProductErrorHandler(kotlin.jvm.functions.Function3<? super Product, ? super List<Product>, ? super String, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function3<Product, List<Product>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Y3.p_2) value;
      ga.k_2.f(error, "it");
      String message = error.getLocalizedMessage();
      this.callback.invoke(null, null, message);
      return kotlin.Unit.INSTANCE;
   }
}
