/*
 * Creates a new MutableLiveData starting at false on each invoke; SearchViewModel uses the shared
 * instance to build its searching flag.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class SearchingFlagInitializer extends LambdaBase implements Function0 {
    public static final SearchingFlagInitializer instance = new SearchingFlagInitializer(0);

    public SearchingFlagInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
