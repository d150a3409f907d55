/*
 * Supplies ProductListViewModel.loading as a new MutableLiveData set to true, so the screen counts
 * as loading until a load sets it false.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingFactory extends Lambda implements Function0 {

    public static final LoadingFactory INSTANCE = new LoadingFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData(Boolean.TRUE);
    }

    public LoadingFactory(int arity) {
        super(arity);
    }
}
