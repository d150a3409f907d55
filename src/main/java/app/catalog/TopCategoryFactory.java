/*
 * Supplies ProductListViewModel.topCategory already holding
 * Category.Companion.getDefaultCategory(), so a refresh before any tap loads that category's mixes
 * instead of a null category.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.products.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopCategoryFactory extends Lambda implements Function0 {

    public static final TopCategoryFactory INSTANCE = new TopCategoryFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData(
                Category.Companion.getDefaultCategory());
    }

    public TopCategoryFactory(int arity) {
        super(arity);
    }
}
