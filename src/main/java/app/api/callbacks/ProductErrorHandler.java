package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

/**
 * Failure handler: product and related list are both null, and only the error's localized message
 * is reported.
 */
public final class ProductErrorHandler extends ga.l_2 implements fa.l_2 {
   public final fa.q_2<Product, List<Product>, String, R9.r_2> callback;

   public ProductErrorHandler(fa.q_2<? super Product, ? super List<Product>, ? super String, R9.r_2> callback) {
      super(1);
      this.callback = (fa.q_2<Product, List<Product>, String, R9.r_2>) (fa.q_2) callback;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Y3.p_2) value;
      ga.k_2.f(error, "it");
      String message = error.getLocalizedMessage();
      this.callback.c(null, null, message);
      return R9.r_2.a;
   }
}
