/*
 * Shows the home screen as one RecyclerView whose HomeAdapter reads the shared items list: one
 * section per aggregated category, each filled later with sponsored mixes loaded for that
 * category. Adapter callbacks hand product taps and cart changes to the BaseFragment methods, and
 * a category's see-all opens its own products screen. reloadItems rebuilds the sections in place
 * and must run after list is set, since it notifies list's adapter at the end.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.HomeAdapter;
import app.cart.handlers.BaseFragment;
import app.crm2.MixRepository;
import app.product.ui.ProductSectionedAdapterItem;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class HomeFragment extends BaseFragment {
    public final ArrayList<ProductSectionedAdapterItem> items = new ArrayList<>();
    public RecyclerView list;

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(W());
        list.setLayoutManager(new LinearLayoutManager(W()));
        list.setAdapter(new HomeAdapter(items,
                (mix, position) -> { openProductDetail(mix, position); return Unit.INSTANCE; },
                product -> { addToCart(product); return Unit.INSTANCE; },
                product -> { removeFromCart(product); return Unit.INSTANCE; },
                category -> {
                    // "See all" opens the section on its own products screen, with a back button.
                    startActivity(new Intent(W(), ProductsActivityV2.class).putExtra("initial_section", category).putExtra("show_back_button", true));
                    return Unit.INSTANCE;
                }));
        reloadItems();
        return list;
    }

    @Override
    public void reloadItems() {
        items.clear();
        for (Category category : Category.Companion.getAggregatedCategories()) {
            ProductSectionedAdapterItem item = new ProductSectionedAdapterItem(category, null, new ArrayList<>(), 0);
            items.add(item);
            // Each callback appends to the item captured for its own category, so mixes land in
            // the right section whatever order the replies come in; a null result still refreshes
            // the list.
            MixRepository.instance.loadMixesForCategory(category, true, 20, (mixes, error) -> {
                if (mixes != null) item.sponsoredMixes.addAll((List<Mix>) mixes);
                if (list != null) list.getAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        }
        // Notified once right away so the empty sections show before any load returns.
        list.getAdapter().notifyDataSetChanged();
    }
}
