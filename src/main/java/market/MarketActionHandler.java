/*
 * Opens a new product-detail screen for a tapped mix. The intent carries the current screen's
 * category and marks the item's origin as SEE_MORE.
 */
package market;

import android.content.Intent;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketActionHandler implements Function2<Mix, Integer, Unit> {
    public final ProductDetailActivity activity;
    public final int kind;

    public MarketActionHandler(ProductDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Mix mix, Integer position) {
        // Each tap starts another ProductDetailActivity on top of the current one, so detail
        // screens can stack.
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("mix", mix);
        intent.putExtra("position", 0);
        intent.putExtra("category", activity.category);
        intent.putExtra("origin", OrderItemOrigin.SEE_MORE);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
