/*
 * Supplies the ViewModelStore for the activity's ViewModelLazy, so the product list view model is
 * kept in and reused from the owning activity's store.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import jvm.Lambda;

public final class ProductsActivityV2$ViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity owner;

    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }

    public ProductsActivityV2$ViewModelStoreProducer(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }
}
