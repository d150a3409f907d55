/*
 * Adapts a Kotlin Function1 into a LiveData Observer: onChanged passes each emitted value to the
 * wrapped function. ProductsActivity wraps its tapped-category and loaded-mixes callbacks in it
 * before observing them.
 */
package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isSame;
        // Equality follows the wrapped function, so two adapters around the same function match;
        // hashCode uses the function's hash to agree with this.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            isSame = false;
        } else {
            isSame = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return isSame;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
