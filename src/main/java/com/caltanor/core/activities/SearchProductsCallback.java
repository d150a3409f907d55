/*
 * Receives the product search result for ProductDetailActivity and appends the products of every
 * mix to the activity's product list. An error, or an empty list afterwards, shows a toast and
 * closes the activity. Otherwise the pager and the recommendation grid are built from that list.
 */
package com.caltanor.core.activities;

import android.widget.Toast;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchProductsCallback implements Function2<List<Mix>, String, Unit> {
    public final ProductDetailActivity activity;

    public SearchProductsCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<Mix> mixes, String error) {
        if (mixes != null) for (Mix mix : mixes) activity.getProducts().addAll(mix.getProducts());
        // The emptiness check covers the whole list, so products already in it before this search
        // also count.
        if (error != null || activity.getProducts().isEmpty()) {
            Toast.makeText(activity, error != null ? error : "Produto não encontrado.", Toast.LENGTH_LONG).show();
            activity.finish();
            return Unit.INSTANCE;
        }
        activity.setupProductPager();
        activity.setupRecommendationGrid();
        return Unit.INSTANCE;
    }
}
