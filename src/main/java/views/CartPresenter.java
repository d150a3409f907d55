/*
 * Groups the views of a screen with a side drawer: two DrawerLayout references (root and
 * drawerLayout), the NavigationView and a TopBarBinding. Each is given to the constructor and kept
 * final.
 */
package views;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import topbar.TopBarBinding;

public final class CartPresenter {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final TopBarBinding topBar;

    public CartPresenter(DrawerLayout root, DrawerLayout drawerLayout, NavigationView navigationView, TopBarBinding topBar) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.topBar = topBar;
    }
}
