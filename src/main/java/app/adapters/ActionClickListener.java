/*
 * Handles clicks for two kinds of row, chosen by kind. Kind 0 sends a coupon row's adapter
 * position to an expand callback. Any other kind passes a product list item to the item callback
 * stored on its view holder. What first and second hold depends on kind, so the casts in onClick
 * throw ClassCastException if a caller pairs a kind with the wrong objects.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.model.ProductListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. CouponAdapter passes 0 and ProductListItemAdapter passes 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0: expand/collapse a coupon; otherwise: action button of a product list item
        switch (this.kind) {
            case 0: {
                Function1 onExpandCallback = (Function1) this.first;
                // The position is read when the click happens, not when the listener is built, so
                // it follows later moves of the row. RecyclerView returns -1 (NO_POSITION) when
                // the holder has no current position.
                CouponViewHolder couponViewHolder = (CouponViewHolder) this.second;
                // reports the holder's position to the expand callback
                onExpandCallback.invoke(Integer.valueOf(couponViewHolder.getAdapterPosition()));
                return;
            }
            default: {
                ProductListItemViewHolder productListItemViewHolder = (ProductListItemViewHolder) this.first;
                ProductListItem productListItem = (ProductListItem) this.second;
                Function1<ProductListItem, Unit> onItemClick = productListItemViewHolder.onItemClick;
                // The holder's callback field may be null, and then the click does nothing.
                if (onItemClick != null) {
                    onItemClick.invoke(productListItem);
                }
                return;
            }
        }
    }
}
