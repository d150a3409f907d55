/*
 * Function0 passed to ProductsActivity's ViewModelLazy as the factory producer; each invoke asks
 * the held activity for its current default view-model provider factory.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import internals.LambdaBase;

public final class DefaultViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
