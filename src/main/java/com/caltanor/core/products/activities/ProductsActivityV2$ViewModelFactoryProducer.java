/*
 * Supplies the ViewModel factory for the activity's ViewModelLazy by returning the owner's default
 * ViewModelProvider factory on each invoke.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import jvm.Lambda;

public final class ProductsActivityV2$ViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity owner;

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }

    public ProductsActivityV2$ViewModelFactoryProducer(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }
}
