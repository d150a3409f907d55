package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import functions.Function0;

import internals.LambdaBase;

/**
 * Creation-extras source for ViewModelLazy. Like the store and factory, it is read only on first
 * access.
 */
public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
