/*
 * Runs on the UI thread, posted by ProductLoadCallback, to replace the product detail screen's
 * grid items with one Mix per loaded product and then refresh the grid adapter. Nothing changes
 * when an error message is present or the list is null.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import databinding.ProductDetailBinding;
import collections.CollectionSizes;
import runtime.KotlinIntrinsics;
import units.ValueMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductMixUpdater implements Runnable {
   public final String errorMessage;
   public final List products;
   public final ProductDetailActivityV2 activity;

   public ProductMixUpdater(String errorMessage, List products, ProductDetailActivityV2 activity) {
      this.errorMessage = errorMessage;
      this.products = products;
      this.activity = activity;
   }

   @Override
   public final void run() {
      ProductDetailActivityV2 activity = this.activity;
      KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
      if (this.errorMessage == null) {
         List products = this.products;
         if (products != null) {
            Iterable iterable = (Iterable)products;
            // The capacity comes from sizeOrDefault; each product maps to a Mix of its id and its
            // mixDataOf data, and order is kept. Example: three products give three Mix entries in
            // the same order.
            Collection mixes = (Collection)(new ArrayList(CollectionSizes.sizeOrDefault(iterable)));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
               Product product = (Product)iterator.next();
               mixes.add(new Mix(product.getId(), ValueMapper.mixDataOf(product)));
            }

            List mixList = (List)mixes;
            List gridItems = activity.getGridItems();
            // The activity's grid list is changed in place, so the adapter is told with
            // notifyDataSetChanged; an empty products list clears the grid.
            gridItems.clear();
            gridItems.addAll(mixList);
            ProductDetailBinding binding = activity.binding;
            if (binding != null) {
               RecyclerView.Adapter adapter = binding.gridRecycler.getAdapter();
               // With a null adapter the data is still updated, but nothing is redrawn.
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            } else {
               KotlinIntrinsics.throwUninitializedProperty("binding");
               throw null;
            }
         }
      }

   }
}
