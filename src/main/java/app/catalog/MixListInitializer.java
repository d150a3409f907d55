/*
 * Creates a new MutableLiveData wrapping an empty ArrayList on each invoke; SearchViewModel uses
 * the shared zero-arity instance to build its mix list.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import java.util.ArrayList;

public final class MixListInitializer extends LambdaBase implements Function0 {
    public static final MixListInitializer instance = new MixListInitializer(0);

    public MixListInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(new ArrayList());
    }
}
