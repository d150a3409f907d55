/*
 * Supplies ProductListViewModel.viewMode: each invoke returns a new MutableLiveData already
 * holding DisplayMode.GRID, so the list starts in grid mode.
 */
package app.catalog;

import app.product.ui.DisplayMode;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GridModeFactory extends Lambda implements Function0 {

    public static final GridModeFactory INSTANCE = new GridModeFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData(DisplayMode.GRID);
    }

    public GridModeFactory(int arity) {
        super(arity);
    }
}
