/*
 * Handles dialog clicks for three actions picked by the $switch code given at construction. Case 0
 * forwards the chosen list item to a callback, case 1 saves the cart as a named list from the
 * typed text, and any other code (2 from the list constructor) adds the current product to the
 * chosen product list. The two untyped fields hold different objects per code and are cast in each
 * branch, so the code and the objects passed in must match.
 */
package app.crm2;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.callbacks.ActionCallback;
import app.cart.handlers.CartValidationFunction;
import app.customer.CustomerIdProvider;
import databinding.ProductDetailBinding;
import app.network.ApiService;
import app.network.BrandCrmStore;

import java.util.ArrayList;
import java.util.List;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final int $switch;
    public final Object other;
    public final Object object;

    /**
     * Stores obj in object and obj2 in other; for code 0 pass the Function2 then the List, for
     * code 1 the EditText then the CartActivityV2, as the casts in onClick expect.
     */
    public ClickDispatcher(final int i, final Object obj, final Object obj2) {
        this.$switch = i;
        this.object = obj;
        this.other = obj2;
    }

    public ClickDispatcher(List list, ProductDetailActivityV2 productDetailActivityV2) {
        this.$switch = 2;
        this.other = list;
        this.object = productDetailActivityV2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BrandCrmStore store = BrandCrmStore.INSTANCE;
        switch ($switch) {
            default: {
                List list = (List) this.other;
                ProductDetailActivityV2 activity = (ProductDetailActivityV2) this.object;
                // The click index selects the product list, so the dialog's rows must be in the
                // same order as this list.
                ProductList productList = (ProductList) list.get(i);
                int cartId = productList.getId();
                String cartName = productList.getName();
                String storeId = activity.resolveMarketId();
                Number customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
                // When no customer id is available the click does nothing and no request is made.
                if (customerId != null) {
                    int customerIdValue = customerId.intValue();
                    List products = activity.getProducts();
                    ProductDetailBinding binding = activity.binding;
                    // The product added is the one on the pager's current page, not one tied to
                    // the clicked row.
                    Product product = (Product) products.get(binding.pager.getCurrentItem());
                    Integer productId = product.getId();
                    R9.j_2 productIdPair = new R9.j_2<>("product_id", productId);
                    // At least one unit is saved: an amount in cart of 0 becomes 1, while 3 stays
                    // 3.
                    Integer amount = Math.max(product.getAmountInCart(), 1);
                    List items = I0.p_2.h(S9.C_2.q(productIdPair, new R9.j_2<>("amount", amount)));
                    ApiService.ApiServiceDefaults.saveMarketList$default(store.getApiService(), storeId, cartId, cartName, customerIdValue, items, false, new ActionCallback(activity, 7), 96);
                }
                return;
            }
            case 0: {
                List list = (List) this.other;
                kotlin.jvm.functions.Function2 listener = (kotlin.jvm.functions.Function2) this.object;
                if (listener != null) {
                    listener.invoke(i, list.get(i));
                }
                return;
            }
            case 1: {
                EditText editText = (EditText) this.object;
                CartActivityV2 activity = (CartActivityV2) this.other;
                String name = pa.m_2.S(editText.getText().toString()).toString();
                ArrayList cartItems = Cart.Companion.getInstance().getListItems();
                Market storeSelected = CrmSessionState.getCurrentMarket();
                String storeId;
                // No market, or a market without an id, sends an empty store id instead of
                // failing.
                if (storeSelected == null || (storeId = storeSelected.getId()) == null) {
                    storeId = "";
                }
                Number customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
                if (customerId != null) {
                    int customerIdValue = customerId.intValue();
                    // Unlike the default branch, no list id is passed here, only the typed name
                    // and all cart items.
                    ApiService.ApiServiceDefaults.saveMarketList$default(store.getApiService(), storeId, null, name, customerIdValue, cartItems, false, new CartValidationFunction(activity, 3), 98);
                }
                return;
            }
        }
    }
}
