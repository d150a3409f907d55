/*
 * Click listener covering three actions by kind. Kind 0 asks the OrderPaymentFragment's view model
 * to deny the capture with a ShowDeniedDialog, kind 1 offers a coupon to the selection callback,
 * and any other kind passes a ProductListItem to its holder's onItemLongClick.
 */
package app.cart.handlers;

import android.view.View;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.model.ProductListItem;

import app.adapters.ProductListItemViewHolder;

public final class ViewClickHandler implements View.OnClickListener {
    // selects which of the click actions below this listener performs
    public final int kind;
    /**
     * For kind 1 the coupon is the target and the callback is the payload, the reverse of the
     * holder-then-data order used by the other kinds.
     */
    public final Object target;
    public final Object payload;

    public ViewClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OrderPaymentFragment fragment = (OrderPaymentFragment) this.target;
                ga.k_2.f(fragment, "this$0");
                fragment.getViewModel().denyCapture(new ShowDeniedDialog(fragment, (CaptureUpResponse) this.payload));
                return;
            case 1:
                Coupon coupon = (Coupon) this.target;
                ga.k_2.f(coupon, "$coupon");
                kotlin.jvm.functions.Function1 onSelectedCouponCallback = (kotlin.jvm.functions.Function1) this.payload;
                ga.k_2.f(onSelectedCouponCallback, "$onSelectedCouponCallback");
                // Coupons that already carry a pending order number are ignored; only those with
                // none reach the callback.
                if (coupon.getPendingOrderNumber() == null) {
                    onSelectedCouponCallback.invoke(coupon);
                    return;
                }
                return;
            default:
                ProductListItemViewHolder holder = (ProductListItemViewHolder) this.target;
                ga.k_2.f(holder, "this$0");
                ProductListItem item = (ProductListItem) this.payload;
                ga.k_2.f(item, "$item");
                kotlin.jvm.functions.Function1<ProductListItem, ?> callback = holder.onItemLongClick;
                // With no callback set, the click does nothing.
                if (callback != null) {
                    callback.invoke(item);
                    return;
                }
                return;
        }
    }
}
