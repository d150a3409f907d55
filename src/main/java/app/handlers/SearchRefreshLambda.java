/*
 * Refreshes ProductsSearchActivity after a change. It calls notifyDataSetChanged on the products
 * RecyclerView's adapter, if one is set, and then calls updateCartUi. A null binding ends the call
 * by throwing before either step runs.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.activities.ProductsSearchActivity;

public final class SearchRefreshLambda extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final ProductsSearchActivity activity;

    public SearchRefreshLambda(ProductsSearchActivity productsSearchActivity) {
        super(0);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke() {
        ProductsSearchActivity productsSearchActivity = this.activity;
        com.google.android.material.datepicker.c_2 binding = productsSearchActivity.binding;
        if (binding != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) binding.c).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Runs even when the RecyclerView has no adapter yet, so the cart display is updated
            // in either case.
            productsSearchActivity.updateCartUi();
            return kotlin.Unit.INSTANCE;
        }
        ga.k_2.m("binding");
        throw null;
    }
}
