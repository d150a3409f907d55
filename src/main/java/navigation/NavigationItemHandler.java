/*
 * Routes drawer selections on the products screen. Two fixed ids open help and chat; any other id
 * is matched against loaded categories and main menu entries. The drawer closes in every case.
 * ActivityResultHandler calls open again with the parked entry after a sign-in.
 */
package navigation;

import android.content.Intent;
import android.view.MenuItem;
import app.crm2.CrmSessionState;
import app.crm2.MixRepository;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;
import com.google.android.material.navigation.NavigationView;
import helpers.UserSession;

public final class NavigationItemHandler implements NavigationView.OnNavigationItemSelectedListener {
    public final ProductsActivity activity;

    public NavigationItemHandler(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 1112233) {
            activity.startActivity(new Intent(activity, HelpActivity.class));
        } else if (id == 999999) {
            Market market = CrmSessionState.getCurrentMarket();
            // With no current market, the chat opens with a null market_id extra.
            activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("market_id", market != null ? market.getId() : null));
        } else {
            // Both loops check every id, so an id shared by a category and a menu entry triggers
            // both. An id that matches nothing only closes the drawer.
            for (Category category : MixRepository.categories) if (category.getId() == id) activity.getViewModel().onCategoryTapped(category);
            for (MainMenuItem entry : MainMenuItem.values()) if (entry.getMenuId() == id) open(activity, entry);
        }
        activity.binding.drawerLayout.closeDrawers();
        // Returning true marks the selection as handled.
        return true;
    }

    /** As V2's MenuFragment.open: a guest signs in first and the entry opens once the login returns (ActivityResultHandler); the profile gets the CPF. */
    public static void open(ProductsActivity activity, MainMenuItem entry) {
        // Cleared when the entry can open now, so ActivityResultHandler will not reopen an old
        // choice after a later result.
        activity.pendingItem = entry.needsCustomer && !UserSession.isLoggedIn() ? entry : null;
        if (activity.pendingItem != null) activity.runProductsCallback();
        else activity.startActivity(new Intent(activity, entry.screen).putExtra("USER_CPF", CoreApplication.getDb().getString("CRM_USER_ID")));
    }
}
