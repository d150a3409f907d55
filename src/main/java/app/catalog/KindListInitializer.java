/*
 * Creates a new MutableLiveData wrapping an empty ArrayList on each invoke; SearchViewModel uses
 * the shared zero-arity instance to build its kind list.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import java.util.ArrayList;

public final class KindListInitializer extends LambdaBase implements Function0 {
    public static final KindListInitializer instance = new KindListInitializer(0);

    public KindListInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(new ArrayList());
    }
}
