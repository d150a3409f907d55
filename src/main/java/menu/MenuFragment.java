/*
 * Builds the products screen's menu as one RecyclerView that chains three adapters: market
 * categories, main menu entries and benefits. A category tap goes to the host's view model and
 * section display. A menu tap goes through open, which holds back entries that need a customer
 * until the user signs in.
 */
package menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import actions.LoginPromptAction;
import app.adapters.MainMenuAdapter;
import app.cart.handlers.BenefitClickListener;
import app.crm2.AttachedFragment;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.products.model.Benefit;
import com.caltanor.core.products.activities.ProductsActivityV2;
import app.product.ui.BenefitAdapter;
import helpers.UserSession;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;

public final class MenuFragment extends AttachedFragment {
    /**
     * Intent waiting for a sign-in. Only open sets it, and only for a signed-out user choosing an
     * entry that needs a customer.
     */
    public Intent pendingIntent;

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(W());
        list.setLayoutManager(new LinearLayoutManager(W()));
        // The market's categories come first: a tap shows that category's section.
        ProductsActivityV2 host = (ProductsActivityV2) requireActivity();
        // Shared with the adapter and refilled in place by the observer, so the adapter shows new
        // categories without being recreated.
        java.util.List<com.caltanor.core.products.model.Category> shown = new java.util.ArrayList<>();
        app.product.ui.CategoryAdapter categories = new app.product.ui.CategoryAdapter(shown, category -> {
            host.getViewModel().onCategoryTapped(category);
            host.showSection(category);
            return Unit.INSTANCE;
        });
        // Reading loadedMixes loads the categories (MixRepository.categories) the first time.
        ((androidx.lifecycle.LiveData<?>) host.getViewModel().loadedMixes.getValue()).observe(getViewLifecycleOwner(), loaded -> {
            // Cleared before refilling so repeated emissions do not duplicate categories. The
            // emitted value is unused; only its arrival matters.
            shown.clear();
            shown.addAll(app.crm2.MixRepository.categories);
            categories.notifyDataSetChanged();
        });
        // ConcatAdapter shows the three adapters one after another in this order.
        list.setAdapter(new androidx.recyclerview.widget.ConcatAdapter(categories, new MainMenuAdapter(Arrays.asList(MainMenuItem.values()), item -> {
            open(item);
            return Unit.INSTANCE;
        }), new BenefitAdapter(new ArrayList<>(Benefit.getEntries()), new BenefitClickListener(this))));
        return list;
    }

    public void open(MainMenuItem item) {
        // Built before the sign-in check so the same intent can either start now or wait in
        // pendingIntent.
        Intent intent = new Intent(W(), item.screen);
        // A signed-out user signs in first; the host opens the choice once the customer arrives.
        if (item.needsCustomer && !UserSession.isLoggedIn()) {
            pendingIntent = intent;
            new LoginPromptAction((ProductsActivityV2) requireActivity(), 1).invoke();
        } else {
            startActivity(intent);
        }
    }
}
