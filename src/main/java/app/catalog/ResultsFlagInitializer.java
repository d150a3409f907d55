/*
 * Creates a new MutableLiveData starting at false on each invoke; SearchViewModel uses the shared
 * instance to build its resultsReady flag.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ResultsFlagInitializer extends LambdaBase implements Function0 {
    public static final ResultsFlagInitializer instance = new ResultsFlagInitializer(0);

    public ResultsFlagInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
