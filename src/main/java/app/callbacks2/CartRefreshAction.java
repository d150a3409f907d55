/*
 * Refreshes ProductDetailActivityV2 after a cart change. It notifies the recycler view's adapter
 * that its data changed and passes the current cart count to the activity's cart badge drawable.
 * Both the binding and the badge drawable must be initialized before this runs.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.ProductDetailBinding;
import kotlin.Unit;

public final class CartRefreshAction extends Lambda implements Function0 {
    public final ProductDetailActivityV2 activity;

    public CartRefreshAction(ProductDetailActivityV2 productDetailActivityV2) {
        super(0);
        this.activity = productDetailActivityV2;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivityV2 productDetailActivityV22 = this.activity;
        ProductDetailBinding productDetailBinding = productDetailActivityV22.binding;
        // An uninitialized binding makes Intrinsics throw here, so the call fails instead of
        // continuing with null.
        if (productDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            productDetailBinding = null;
        }
        RecyclerView.Adapter adapter = productDetailBinding.recyclerView.getAdapter();
        // A list with no adapter yet is skipped, and the badge is still updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        i5.a_2 cartBadgeDrawable = productDetailActivityV22.cartBadgeDrawable;
        if (cartBadgeDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
            cartBadgeDrawable = null;
        }
        cartBadgeDrawable.i(Cart.Companion.getInstance().getCount());
        return Unit.INSTANCE;
    }
}
