/*
 * Saves the current cart's items into the product list the user picked from a dialog. The index of
 * the click selects the entry in lists. The save request is sent with the current market id and
 * the customer id, and OrderActionHandler with code 3 handles the outcome.
 */
package app.callbacks2;

import android.content.DialogInterface;

import app.crm2.CrmSessionState;
import app.customer.CustomerIdProvider;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.orders.actions.OrderActionHandler;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.List;

public final class ProductListDialogListener implements DialogInterface.OnClickListener {
    public final List lists;
    public final CartActivity activity;

    public ProductListDialogListener(List list, CartActivity cartActivity) {
        this.lists = list;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The click index must match the order of lists as shown in the dialog, or another list is
        // saved.
        ProductList list = (ProductList) this.lists.get(i);
        int listId = list.getId();
        String name = list.getName();
        Market market = CrmSessionState.getCurrentMarket();
        String marketId;
        // With no current market or no market id, an empty id is sent.
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "";
        }
        Number customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
        // With no customer id, the click does nothing and no request is made.
        if (customerId != null) {
            int customer = customerId.intValue();
            ArrayList items = Cart.Companion.getInstance().getListItems();
            // The last argument is the bitmask of parameters left at their default value
            ApiService.ApiServiceDefaults.saveMarketList$default(BrandCrmStore.INSTANCE.getApiService(), marketId, listId, name, customer, items, true,
                    new OrderActionHandler(this.activity, 3), 32);
        }
    }
}
