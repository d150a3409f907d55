/*
 * Supplies ProductListViewModel.sortOrder as a MutableLiveData with no value, so refreshMixes
 * keeps the repository order until setSortOrder stores an option.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SortOrderFactory extends Lambda implements Function0 {

    public static final SortOrderFactory INSTANCE = new SortOrderFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public SortOrderFactory(int arity) {
        super(arity);
    }
}
