/*
 * Click listener that serves three screens by kind. Kind 0 asks the OrderPaymentFragment's view
 * model to accept the capture, passing a ShowAcceptedDialog built from the capture response. Kind
 * 1 passes a CustomBag to its holder's onBagSelected, and any other kind passes a ProductList to
 * its holder's onListLongSelected.
 */
package app.cart.handlers;

import android.view.View;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.ProductList;

import app.adapters.CustomBagViewHolder;
import app.adapters.ProductListViewHolder;

public final class ListClickHandler implements View.OnClickListener {
    // selects which of the click actions below this listener performs
    public final int kind;
    /**
     * target and payload must have the types the chosen kind casts them to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public ListClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OrderPaymentFragment fragment = (OrderPaymentFragment) this.target;
                ga.k_2.f(fragment, "this$0");
                fragment.getViewModel().acceptCapture(new ShowAcceptedDialog(fragment, (CaptureUpResponse) this.payload));
                return;
            }
            case 1: {
                CustomBagViewHolder holder = (CustomBagViewHolder) this.target;
                ga.k_2.f(holder, "this$0");
                CustomBag customBag = (CustomBag) this.payload;
                ga.k_2.f(customBag, "$customBag");
                kotlin.jvm.functions.Function1<CustomBag, ?> callback = holder.onBagSelected;
                // A holder with no callback set ignores the click.
                if (callback != null) {
                    callback.invoke(customBag);
                    return;
                }
                return;
            }
            // Every kind except 0 and 1, for example 2 or -1, lands here.
            default: {
                ProductListViewHolder holder = (ProductListViewHolder) this.target;
                ga.k_2.f(holder, "this$0");
                ProductList list = (ProductList) this.payload;
                ga.k_2.f(list, "$list");
                kotlin.jvm.functions.Function1<ProductList, ?> callback = holder.onListLongSelected;
                if (callback != null) {
                    callback.invoke(list);
                    return;
                }
                return;
            }
        }
    }
}
