package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import functions.Function0;

import internals.LambdaBase;

/**
 * Store source for ViewModelLazy. The model lives in this activity's store and so survives
 * configuration changes.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
