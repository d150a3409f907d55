/*
 * Sends the text typed into a dialog to the saveMarketList call, together with a one-item list for
 * the product on the current pager page. The item map holds product_id and an amount of at least
 * 1. Nothing is sent when no customer id is available, and ResultHandler with code 2 receives the
 * result.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiService;
import app.network.BrandCrmStore;
import app.handlers.ResultHandler;
import collections.MapFactory;
import app.customer.CustomerIdProvider;
import databinding.ProductDetailBinding;
import lang.Pair;
import lists.ListFactory;
import runtime.KotlinIntrinsics;
import text.CharSequenceUtils;

/**
 * Sends the typed text together with the current product and its amount.
 */
public final class ProductQuantityClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final ProductDetailActivityV2 activity;

    public ProductQuantityClickListener(EditText editText, ProductDetailActivityV2 activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText editText = this.editText;
        KotlinIntrinsics.checkParameterIsNotNull(editText, "$edt");
        ProductDetailActivityV2 productDetailActivityV2 = this.activity;
        KotlinIntrinsics.checkParameterIsNotNull(productDetailActivityV2, "this$0");
        // The text is trimmed before sending, so surrounding spaces are dropped.
        String text = CharSequenceUtils.trim(editText.getText().toString()).toString();
        List arrayList = productDetailActivityV2.getProducts();
        ProductDetailBinding productDetailBinding = productDetailActivityV2.binding;
        if (productDetailBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        Product product = (Product) arrayList.get(productDetailBinding.productsViewPager.getCurrentItem());
        Integer productId = product.getId();
        Pair idPair = new Pair<>("product_id", productId);
        // A product not in the cart, amount 0, is sent with amount 1; an amount of 3 stays 3.
        Integer amount = Math.max(product.getAmountInCart(), 1);
        List items = ListFactory.listOf(MapFactory.mapOf(idPair, new Pair<>("amount", amount)));

        String marketId = productDetailActivityV2.resolveMarketId();
        Number customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        // Without a customer id the click ends here with no message to the user.
        if (customerId != null) {
            int id = customerId.intValue();
            // marketId comes from resolveMarketId on the activity and the customer id is narrowed
            // to int.
            ApiService.ApiServiceDefaults.saveMarketList$default(BrandCrmStore.INSTANCE.getApiService(), marketId, null, text, id, items, false, new ResultHandler(productDetailActivityV2, 2), 98);
        }
    }
}
