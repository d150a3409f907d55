/*
 * Loads the next page of search results when a downward scroll reaches the end of the list, by
 * bumping the view model's page and repeating its current query. requestedAt holds the item count
 * at the last request, so each list end triggers one load.
 */
package app.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.SearchViewModel;
import com.caltanor.core.products.activities.ProductsSearchActivity;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final ProductsSearchActivity activity;
    public final RecyclerView.LayoutManager layoutManager;
    private int requestedAt;

    public SearchScrollListener(ProductsSearchActivity activity, RecyclerView.LayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        // A count below the last request means the list shrank; resetting lets the end of the new
        // list trigger a load.
        if (count < requestedAt) {
            requestedAt = 0;
        }
        // Example: with 20 items and requestedAt 0, position 19 becoming visible while scrolling
        // down sets requestedAt to 20; later scrolls do nothing until the count grows past 20. The
        // layout manager must be a LinearLayoutManager for this cast.
        if (dy > 0 && count > requestedAt && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= count - 1) {
            requestedAt = count;
            SearchViewModel viewModel = activity.getSearchViewModel();
            viewModel.page++;
            viewModel.search(viewModel.query);
        }
    }
}
