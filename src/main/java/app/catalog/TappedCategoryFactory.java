/*
 * Supplies ProductListViewModel.tappedCategory with no value, so the first onCategoryTapped call
 * always passes its id check and is handled.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TappedCategoryFactory extends Lambda implements Function0 {

    public static final TappedCategoryFactory INSTANCE = new TappedCategoryFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public TappedCategoryFactory(int arity) {
        super(arity);
    }
}
