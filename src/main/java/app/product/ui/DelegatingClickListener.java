/*
 * Dispatches a row click to a callback chosen by the kind number given with the holder and item.
 * Kind 0 reports a product and then refreshes that product's cart amount, and any other kind
 * reports an operating time. The objects are cast at click time, so they must match the kind.
 */
package app.product.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OperatingTimeItemViewHolder;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder target;
    public final Object data;

    public DelegatingClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.kind = i;
        this.target = viewHolder;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductViewHolder productViewHolder = (ProductViewHolder) this.target;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Product product = (Product) this.data;
                Intrinsics.checkNotNullParameter(product, "$product");
                // The product callback is optional, but updateCartAmount below still runs after
                // it, whether or not a callback was set.
                Function1<Product, Unit> function1 = productViewHolder.onProductClick;
                if (function1 != null) {
                    function1.invoke(product);
                }
                ProductViewHolder.updateCartAmount(productViewHolder, product);
                return;
            default:
                // Every kind other than 0 falls here, so this must be an operating-time holder
                // with an operating time item.
                OperatingTimeItemViewHolder operatingTimeItemViewHolder = (OperatingTimeItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(operatingTimeItemViewHolder, "this$0");
                OperatingTime operatingTime = (OperatingTime) this.data;
                Intrinsics.checkNotNullParameter(operatingTime, "$operatingTime");
                Function1<OperatingTime, Unit> function12 = operatingTimeItemViewHolder.onTimeClick;
                if (function12 != null) {
                    function12.invoke(operatingTime);
                    return;
                }
                return;
        }
    }
}
