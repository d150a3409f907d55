/*
 * Adapts the cart-recovered handler to a LiveData Observer by forwarding each changed value to the
 * wrapped Function1. hashCode comes from the wrapped function. equals hands this function and the
 * other object's delegate to Intrinsics.a, but only when that object is both an Observer and a
 * FunctionAdapter.
 */
package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import jvm.FunctionAdapter;
import jvm.Intrinsics;

public final class ProductsActivityV2$CartRecoveredObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ProductsActivityV2$CartRecoveredObserver(ProductsActivityV2$CartRecoveredHandler handler) {
        function = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        boolean isObserver = o instanceof Observer;
        // Starts as false, so null and any object that is not both an Observer and a
        // FunctionAdapter count as unequal.
        boolean equal = false;
        if (isObserver && o instanceof FunctionAdapter) {
            Object other = ((FunctionAdapter) o).getFunctionDelegate();
            equal = Intrinsics.a(function, other);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
