package callbacks;

import android.view.MenuItem;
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
        if (item.getItemId() != R.string.crm_actions_item_add_to_list) return false;
        activity.showCustomerLists();
        return true;
    }
}
