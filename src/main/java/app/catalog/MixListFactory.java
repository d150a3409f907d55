/*
 * Supplies ProductListViewModel.mixes: a MutableLiveData holding a new empty ArrayList, which the
 * view model later clears and refills in place.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MixListFactory extends Lambda implements Function0 {

    public static final MixListFactory INSTANCE = new MixListFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData(new ArrayList());
    }

    public MixListFactory(int arity) {
        super(arity);
    }
}
