/*
 * Shows search results in ProductsSearchActivity. An empty list hides the products RecyclerView,
 * shows the suggestion container and sets topBar to null, then continues to the same adapter step
 * as a non-empty list. The first call with no adapter builds the grid. It clears the item
 * animator, sets a three-column GridLayoutManager, installs a MixAdapter in GRID mode with
 * Category.getCurrent() and three handlers, and adds a SearchScrollListener. Later calls only call
 * notifyDataSetChanged on the existing adapter. binding is re-read and null-checked before each
 * use, and a null binding ends the call by throwing.
 */
package app.handlers;

import app.product.ui.DisplayMode;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.actions.CancelActionHandler;
import app.orders.actions.SearchActionHandler;
import app.product.ui.MixAdapter;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Category;

import java.util.List;

public final class SearchResultsLambda extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final ProductsSearchActivity activity;

    public SearchResultsLambda(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws NullPointerException here, before any view is touched.
        boolean isEmpty = list.isEmpty();
        ProductsSearchActivity productsSearchActivity = this.activity;
        if (isEmpty) {
            com.google.android.material.datepicker.c_2 binding = productsSearchActivity.binding;
            if (binding != null) {
                RecyclerView recyclerView = (RecyclerView) binding.c;
                ga.k_2.e(recyclerView, "productsRecyclerView");
                // 8 is View.GONE and 0 is View.VISIBLE: with no results the suggestions replace
                // the product grid.
                recyclerView.setVisibility(8);
                com.google.android.material.datepicker.c_2 binding2 = productsSearchActivity.binding;
                if (binding2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) binding2.f;
                    ga.k_2.e(constraintLayout, "suggestionContainer");
                    constraintLayout.setVisibility(0);
                    productsSearchActivity.topBar = null;
                } else {
                    ga.k_2.m("binding");
                    throw null;
                }
            } else {
                ga.k_2.m("binding");
                throw null;
            }
        }
        // Control reaches this point after the empty-list branch too. An empty list therefore
        // still refreshes an existing adapter, and on a first call a grid adapter is built around
        // the empty list.
        com.google.android.material.datepicker.c_2 binding3 = productsSearchActivity.binding;
        if (binding3 != null) {
            // The adapter is built only once, around the first list it is given. Later lists are
            // not handed to it; the existing adapter is only asked to refresh.
            if (((RecyclerView) binding3.c).getAdapter() != null) {
                com.google.android.material.datepicker.c_2 binding4 = productsSearchActivity.binding;
                if (binding4 != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) binding4.c).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ga.k_2.m("binding");
                    throw null;
                }
            } else {
                // The current category is read once, at the moment the adapter is created, and
                // passed into it.
                Category category = Category.Companion.getCurrent();
                com.google.android.material.datepicker.c_2 binding5 = productsSearchActivity.binding;
                if (binding5 != null) {
                    ((RecyclerView) binding5.c).setItemAnimator(null);
                    com.google.android.material.datepicker.c_2 binding6 = productsSearchActivity.binding;
                    if (binding6 != null) {
                        // 3 is the span count, giving three products per row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(productsSearchActivity, 3);
                        ((RecyclerView) binding6.c).setLayoutManager(gridLayoutManager);
                        com.google.android.material.datepicker.c_2 binding7 = productsSearchActivity.binding;
                        if (binding7 != null) {
                            // MixAdapter gets the list, GRID mode, the category and three handlers
                            // built around this activity (an ActionLambda with kind 0, a
                            // SearchActionHandler and a CancelActionHandler with kind 1), plus
                            // false as its last argument.
                            MixAdapter mixAdapter = new MixAdapter(list, DisplayMode.GRID, category, new ActionLambda(productsSearchActivity, 0), new SearchActionHandler(productsSearchActivity, 1), new CancelActionHandler(productsSearchActivity, 1), false);
                            ((RecyclerView) binding7.c).setAdapter(mixAdapter);
                            com.google.android.material.datepicker.c_2 binding8 = productsSearchActivity.binding;
                            if (binding8 != null) {
                                RecyclerView recyclerView2 = (RecyclerView) binding8.c;
                                // The scroll listener receives the layout manager installed above.
                                // Because it is added only on this first-build path, repeated
                                // calls do not stack listeners on the RecyclerView.
                                recyclerView2.addOnScrollListener(new SearchScrollListener(productsSearchActivity, recyclerView2.getLayoutManager()));
                            } else {
                                ga.k_2.m("binding");
                                throw null;
                            }
                        } else {
                            ga.k_2.m("binding");
                            throw null;
                        }
                    } else {
                        ga.k_2.m("binding");
                        throw null;
                    }
                } else {
                    ga.k_2.m("binding");
                    throw null;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        ga.k_2.m("binding");
        throw null;
    }
}
