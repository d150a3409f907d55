/*
 * Reacts to a page change in the product detail pager. For the selected product it records a view
 * through CartRefresher, sends a view event when the CRM module is active, and refreshes the
 * product info and wholesale amount. Recommendations are then loaded through ProductInfoLoader
 * with a ProductListCallback when the ADS or CRM module is active, or fetched directly otherwise.
 */
package app.callbacks2;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Product;

import app.auth.CartRefresher;
import app.crm2.CrmSessionState;
import app.crm2.ProductInfoLoader;
import app.crm2.SendProductViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ProductDetailActivityV2 activity;

    public ProductPageChangeListener(ProductDetailActivityV2 productDetailActivityV2) {
        super();
        this.activity = productDetailActivityV2;
    }

    @Override
    public final void onPageSelected(int position) {
        String str = CartRefresher.TAG;
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        CartRefresher.addProductView(productDetailActivityV2, (Product) productDetailActivityV2.getProducts().get(position));
        Product product = (Product) productDetailActivityV2.getProducts().get(position);
        Intrinsics.checkNotNullParameter(product, "product");
        SendProductViewEvent sendProductViewEvent = new SendProductViewEvent(product);
        // The event object is always built, but it is invoked only with the CRM module.
        if (CrmSessionState.hasModule(Module.CRM)) {
            sendProductViewEvent.invoke();
        }
        productDetailActivityV2.updateProductInfo();
        productDetailActivityV2.updateWholesaleAmount();
        Module module = Module.ADS;
        if (CrmSessionState.hasModule(module) || CrmSessionState.hasModule(Module.CRM)) {
            // The product id here comes from the pager's current item rather than from position.
            // ProductListCallback calls fetchRecommendations itself after storing the results.
            ProductInfoLoader.load(((Product) productDetailActivityV2.getProducts().get(productDetailActivityV2.binding.pager.getCurrentItem())).getProductId(), new ProductListCallback(productDetailActivityV2));
        } else {
            productDetailActivityV2.fetchRecommendations();
        }
    }
}
