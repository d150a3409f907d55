/*
 * Creates a MutableLiveData holding null, so no medicine kind is selected until selectKind sets
 * one; SearchViewModel builds selectedKind from it.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class SelectedKindInitializer extends LambdaBase implements Function0 {
    public static final SelectedKindInitializer instance = new SelectedKindInitializer(0);

    public SelectedKindInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(null);
    }
}
