/*
 * Three-argument load callback that ignores the product argument and posts a ProductMixUpdater
 * carrying the product list and error message to the activity's UI thread.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import runtime.LambdaBase;

import java.util.List;

public final class ProductLoadCallback extends LambdaBase implements Function3 {
   public final ProductDetailActivityV2 activity;

   public ProductLoadCallback(ProductDetailActivityV2 activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Product product = (Product)first;
      List products = (List)second;
      String errorMessage = (String)third;
      ProductDetailActivityV2 activity = this.activity;
      // The list and the error are handed over exactly as received; the null checks happen later,
      // in ProductMixUpdater.run.
      activity.runOnUiThread(new ProductMixUpdater(errorMessage, products, activity));
      return Unit.INSTANCE;
   }
}
