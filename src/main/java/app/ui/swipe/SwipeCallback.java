/*
 * A no-argument callback that refreshes the product detail screen: invoke calls updateProductInfo
 * on the activity it holds and returns Unit.
 */
package app.ui.swipe;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeCallback implements Function0<Unit> {
    public final ProductDetailActivityV2 activity;
    public final int kind;

    public SwipeCallback(ProductDetailActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.updateProductInfo();
        return Unit.INSTANCE;
    }
}
