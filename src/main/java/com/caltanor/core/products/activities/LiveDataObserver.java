package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import functions.Function1;

import internals.FunctionAdapter;
import internals.KotlinIntrinsics;

/**
 * Adapts a Function1 to a LiveData Observer.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Equality and hash follow the wrapped callback. Two wrappers around one callback therefore
     * count as the same observer for observe and removeObserver.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return KotlinIntrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
