/*
 * Handles the product-detail popup menu. One item asks to be notified about the product on the
 * pager's current page for the resolved market; another fetches the customer data.
 */
package menus;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import com.caltanor.core.activities.ProductDetailActivityV2;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductDetailActivityV2 activity;
    public final int kind;

    public MenuItemClickListener(ProductDetailActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == 2131951659) {
            return callbacks.ProductMenuClickListener.notifyMe(activity, activity.getProducts().get(activity.binding.pager.getCurrentItem()), activity.resolveMarketId());
        }
        // Any other item is left unhandled by returning false.
        if (item.getItemId() != 2131951658) return false;
        activity.fetchCustomerData();
        return true;
    }
}
