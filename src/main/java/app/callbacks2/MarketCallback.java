package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivityV2;

import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs once the linked brand and market are loaded: the loading dialog closes and the product views are set up. */
public final class MarketCallback implements Function0<Unit> {
    public final ProductDetailActivityV2 activity;

    public MarketCallback(ProductDetailActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        DialogHolder.dismiss(activity);
        activity.setupProductViews();
        return Unit.INSTANCE;
    }
}
