/*
 * Supplies ProductListViewModel.subCategory with no value, so refreshMixes applies no subcategory
 * filter until selectSubCategory sets one.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubCategoryFactory extends Lambda implements Function0 {

    public static final SubCategoryFactory INSTANCE = new SubCategoryFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public SubCategoryFactory(int arity) {
        super(arity);
    }
}
