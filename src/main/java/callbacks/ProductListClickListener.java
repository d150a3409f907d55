/*
 * Handles a tap on one of the given product lists. It takes the list at the tapped position and
 * the product on the pager's current page, then saves the product into that list under the
 * activity's market id. Finally it dismisses the dialog.
 */
package callbacks;

import android.content.DialogInterface;
import android.widget.Toast;
import app.customer.CustomerIdProvider;
import app.network.ApiService;
import app.network.BrandCrmStore;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListClickListener implements DialogInterface.OnClickListener {
    public final List<ProductList> lists;
    public final ProductDetailActivity activity;

    public ProductListClickListener(List<ProductList> lists, ProductDetailActivity activity) {
        this.lists = lists;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is used as the index into lists, so lists must be in the same order as the
        // dialog's rows.
        ProductList list = lists.get(which);
        Product product = activity.getProducts().get(activity.binding.viewPager.getCurrentItem());
        // A missing customer id is sent as 0 in the request below.
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        // The amount is at least 1: a product not in the cart (amount 0) is added with 1, while 4
        // in the cart stays 4.
        List<Map<String, Object>> items = Collections.singletonList(Map.of("item_id", product.getId(), "amount", Math.max(1, product.getAmountInCart())));
        Function1<String, Unit> callback = error -> {
            // Success names the list, e.g. "Produto adicionado à lista Mercado"; a non-null error
            // is shown as it is.
            Toast.makeText(activity, error == null ? "Produto adicionado à lista " + list.getName() : error, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        };
        ApiService.ApiServiceDefaults.saveMarketList$default(BrandCrmStore.INSTANCE.getApiService(), activity.getMarketId(), list.getId(), list.getName(), customerId == null ? 0 : customerId, items, false, callback, 0);
        // The dialog is dismissed as soon as saveMarketList returns; the toast appears whenever
        // the callback runs.
        dialog.dismiss();
    }
}
