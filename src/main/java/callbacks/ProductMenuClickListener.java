/*
 * Popup menu listener for ProductDetailActivity. The notify item sends the current page's product
 * through notifyMe, and the add-to-list item opens the activity's customer lists. Any other item
 * returns false.
 */
package callbacks;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.Toast;
import app.network.BrandCrmStore;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.PopupMenu;
import com.caltanor.core.R;
import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductDetailActivity activity;

    public ProductMenuClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Item ids are compared with string resource ids, so the menu must have been built with
        // those ids as its item ids.
        if (item.getItemId() == R.string.crm_actions_item_notify) {
            return notifyMe(activity, activity.getProducts().get(activity.binding.viewPager.getCurrentItem()), activity.getMarketId());
        }
        // Returning false tells the popup that this click was not handled here.
        if (item.getItemId() != R.string.crm_actions_item_add_to_list) return false;
        activity.showCustomerLists();
        return true;
    }

    /** "Avise-me": the product goes to the market as a suggestion from this device's push id; a toast tells the outcome. */
    public static boolean notifyMe(Activity activity, Product product, String marketId) {
        // The push user id comes from the stored "PUSH_USER_ID_KEY" entry, and the product is
        // identified to the server by its description, not its id.
        BrandCrmStore.INSTANCE.getApiService().sendPlayerProductSuggestion(marketId, CoreApplication.getDb().getString("PUSH_USER_ID_KEY"),
                product.getDescription(), (Function1<Object, Unit>) error -> {
                    // A non-null error is shown inside "Ocorreu um erro (…)".
                    Toast.makeText(activity, error == null ? activity.getString(R.string.sugestao_enviada) : "Ocorreu um erro (" + error + ")", Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                });
        // Returns true at once, before the server answers, so the menu counts the item as handled
        // whatever the outcome.
        return true;
    }
}
