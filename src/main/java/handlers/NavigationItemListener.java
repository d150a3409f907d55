/*
 * Home and offers take the same path with their own category: the view model hears of the tap,
 * then the activity shows that section. Any other tab swaps in a new MenuFragment, tagged
 * "MENU_FRAGMENT", in the container with raw id 2131362304.
 */
package handlers;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.caltanor.core.R;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import menu.MenuFragment;

/** The products screen's bottom tabs (menu bottom_navigation_menu): home, offers, the menu. */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ProductsActivityV2 activity;
    public final int kind;

    public NavigationItemListener(ProductsActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home || id == R.id.navigation_offers) {
            Category category = id == R.id.navigation_home ? Category.Companion.getHome() : Category.Companion.getOffersCategory();
            activity.getViewModel().onCategoryTapped(category);
            activity.showSection(category);
        } else {
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, at the cost of it being lost on restore.
            activity.getSupportFragmentManager().beginTransaction().replace(2131362304, new MenuFragment(), "MENU_FRAGMENT").commitAllowingStateLoss();
        }
        // True for every tab, so the bar always marks the tapped item as selected.
        return true;
    }
}
