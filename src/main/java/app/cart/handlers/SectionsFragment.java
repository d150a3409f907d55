/*
 * Binds the product list view model to a tab row and a recycler view, with every observer tied to
 * the view lifecycle. The loading flag toggles a progress view, the top category rebuilds the
 * tabs, the view mode swaps the layout manager, and each mixes update replaces the adapter.
 * Picking a tab sends its category to the view model through selectTopCategory. reloadItems
 * redraws the current adapter in place.
 */
package app.cart.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ProductListViewModel;
import app.product.ui.DisplayMode;
import app.product.ui.MixAdapter;

import com.caltanor.core.R;
import com.caltanor.core.products.model.Category;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** Sections of the selected category: its subcategories as tabs and their mixes as a list or grid. */
public final class SectionsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public TabLayout tabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sections, container, false);
        recyclerView = root.findViewById(R.id.sectionsRecyclerView);
        tabs = root.findViewById(R.id.subcategoryTabs);
        View loading = root.findViewById(R.id.sectionsLoading);
        ProductListViewModel viewModel = getViewModel();
        // A null value counts as not loading.
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> loading.setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE));
        viewModel.getTopCategory().observe(getViewLifecycleOwner(), this::showSubcategories);
        viewModel.getViewMode().observe(getViewLifecycleOwner(), mode -> {
            // The grid has three columns; any other mode, including null, uses a vertical list.
            recyclerView.setLayoutManager(mode == DisplayMode.GRID ? new GridLayoutManager(requireContext(), 3) : new LinearLayoutManager(requireContext()));
            // The adapter keeps its own display mode, so it is told as well. Before the first
            // mixes arrive there is no adapter, and only the layout changes.
            if (recyclerView.getAdapter() instanceof MixAdapter) {
                ((MixAdapter) recyclerView.getAdapter()).setDisplayMode(mode);
            }
        });
        viewModel.getMixes().observe(getViewLifecycleOwner(), mixes -> {
            // The mode is read when the mixes arrive and defaults to LIST while unset; later mode
            // changes go through the observer above.
            DisplayMode mode = viewModel.getViewMode().getValue();
            // A new adapter is built for every mixes update, with the tapped category current at
            // that moment.
            recyclerView.setAdapter(new MixAdapter(mixes, mode == null ? DisplayMode.LIST : mode, viewModel.getTappedCategory().getValue(),
                    new BalanceErrorFunction(this, 0), new CartValidationFunction(this, 1), new CartValidationFunction(this, 0), false));
        });
        return root;
    }

    /** The tapped category's subcategories as tabs, the top one (CategorySelectedTracker's pick) selected. */
    private void showSubcategories(Category top) {
        // The listener is removed first so that rebuilding the tabs, including selecting the top
        // one, is not reported to the view model as a pick.
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        Category tapped = getViewModel().getTappedCategory().getValue();
        List<Category> subcategories = tapped == null ? null : tapped.getSubcategories();
        // The row is hidden for a null or empty list. An empty list adds no tabs but still gets
        // the listener.
        tabs.setVisibility(subcategories == null || subcategories.isEmpty() ? View.GONE : View.VISIBLE);
        if (subcategories == null) {
            return;
        }
        for (Category sub : subcategories) {
            // Each tab carries its category as its tag. Only the tab equal to top is selected, so
            // with no match no tab is selected.
            tabs.addTab(tabs.newTab().setText(sub.getDisplayName()).setTag(sub), sub.equals(top));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab reaches the view model; tapping the selected tab again does
                // nothing.
                getViewModel().selectTopCategory((Category) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void reloadItems() {
        // Before the view exists, or before any mixes have arrived, this does nothing.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
