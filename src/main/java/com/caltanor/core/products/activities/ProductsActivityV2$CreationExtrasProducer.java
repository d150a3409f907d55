/*
 * Supplies the creation extras for the activity's ViewModelLazy; invoke returns null, and the
 * stored owner is not read.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import jvm.Lambda;

public final class ProductsActivityV2$CreationExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ProductsActivityV2$CreationExtrasProducer(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
