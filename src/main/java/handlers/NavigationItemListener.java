package handlers;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import menu.MenuFragment;

/** The products screen's bottom tabs, by position: home, the tapped section, the menu. */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ProductsActivityV2 activity;
    public final int kind;

    public NavigationItemListener(ProductsActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int position = item.getOrder();
        if (position == 0) {
            activity.showSection(Category.Companion.getHome());
        } else if (position == 1) {
            activity.showSection((Category) activity.getViewModel().getTappedCategory().getValue());
        } else {
            activity.getSupportFragmentManager().beginTransaction().replace(2131362304, new MenuFragment(), "MENU_FRAGMENT").commitAllowingStateLoss();
        }
        return true;
    }
}
