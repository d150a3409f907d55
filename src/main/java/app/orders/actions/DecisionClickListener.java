/*
 * Runs one of four click handlers chosen by the selector, casting owner and captured per branch.
 * Selector 0 sends an "accepted" answer for the order an OrderDetailActivity shows, 1 passes a
 * Product to a ProductViewHolder's long-click callback and updates its cart amount, 2 adds a
 * promotion Product to the shared Cart and refreshes cart state, and any other value passes an
 * Order to an OrderViewHolder's rate callback. Branch 2 takes the two objects in the opposite
 * roles from the other branches.
 */
package app.orders.actions;

import kotlin.Unit;

import app.adapters.OrderViewHolder;
import app.auth.CartRefresher;
import app.checkout.PromotionCartCallback;
import app.checkout.PromotionFragment;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.orders.OrderCaptureViewModel;
import app.orders.viewmodel.ResponseCallback;
import app.product.ui.ProductViewHolder;

import kotlin.jvm.functions.Function1;

import ga.k_2;

import android.view.View;

import androidx.lifecycle.u_2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

public final class DecisionClickListener implements View.OnClickListener {
    // Chooses which of the merged click handlers runs
    public final int selector;
    /**
     * Object the handler belongs to; for selector 2 it is the promotion Product instead of a
     * screen or view holder.
     */
    public final Object owner;
    /**
     * Second object bound at creation; for selector 2 it is the PromotionFragment, for the others
     * the item or response being acted on.
     */
    public final Object captured;

    public DecisionClickListener(int selector, Object owner, Object captured) {
        this.selector = selector;
        this.owner = owner;
        this.captured = captured;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object captured = this.captured;
        Object owner = this.owner;
        switch (selector) {
            case 0: {
                int requestCode = OrderDetailActivity.REQUEST_CODE;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) owner;
                k_2.f(orderDetailActivity, "this$0");
                CaptureUpResponse captureUpResponse = (CaptureUpResponse) captured;
                k_2.f(captureUpResponse, "$captureUpResponse");
                OrderCaptureViewModel model = orderDetailActivity.model;
                // A missing model ends the branch by throwing after k_2.m("model"), so no answer
                // is sent.
                if (model == null) {
                    k_2.m("model");
                    throw null;
                }
                // The accepted-dialog action keeps the response bound to this listener and is
                // handed over inside the ResponseCallback.
                AcceptedOrderDialogAction acceptedOrderDialogAction = new AcceptedOrderDialogAction(captureUpResponse, orderDetailActivity);
                try {
                    ApiService api = BrandCrmStore.INSTANCE.getApiService();
                    CoreApplication.Companion.getClass();
                    // The request is for the order the screen shows.
                    int lastOrderId = model.order.getId();
                    CaptureUpResponse currentResponse = (CaptureUpResponse) ((androidx.lifecycle.MutableLiveData) model.captureLive.getValue()).getValue();
                    // This matches the denied request except for the "accepted" value and the
                    // callback type. Both send the shown order's id, and response id 0 when the
                    // model holds no response.
                    api.answerExtraValueRequest("accepted", lastOrderId, currentResponse != null ? currentResponse.getId() : 0, new ResponseCallback(acceptedOrderDialogAction, 0));
                } catch (Exception e) {
                    // Errors while reading the model's response or starting the call are printed,
                    // not rethrown.
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                ProductViewHolder productViewHolder = (ProductViewHolder) owner;
                k_2.f(productViewHolder, "this$0");
                Product product = (Product) captured;
                k_2.f(product, "$product");
                kotlin.jvm.functions.Function1<Product, ?> onProductLongClick = productViewHolder.onProductLongClick;
                if (onProductLongClick != null) {
                    onProductLongClick.invoke(product);
                }
                // The cart amount is updated whether or not a long-click callback is set.
                ProductViewHolder.updateCartAmount(productViewHolder, product);
                return;
            }
            case 2: {
                Product productPromotion = (Product) owner;
                k_2.f(productPromotion, "$productPromotion");
                PromotionFragment promotionFragment = (PromotionFragment) captured;
                k_2.f(promotionFragment, "this$0");
                // The product is added with the fragment's context and cartOrigin, and
                // PromotionCartCallback built on the same fragment receives the result.
                Cart.addProduct$default(Cart.Companion.getInstance(), productPromotion, promotionFragment.getContext(), promotionFragment.cartOrigin, null, null, new PromotionCartCallback(promotionFragment, 0), 56);
                String tag = CartRefresher.TAG;
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached, which would happen after the add call above has already run.
                CartRefresher.refresh(promotionFragment.requireActivity(), productPromotion);
                return;
            }
            default: {
                OrderViewHolder orderViewHolder = (OrderViewHolder) owner;
                k_2.f(orderViewHolder, "this$0");
                Order order = (Order) captured;
                k_2.f(order, "$order");
                // Despite the local name, this reads the holder's onRateClick; when it is null the
                // click does nothing.
                kotlin.jvm.functions.Function1<Order, ?> onDetailsClick = orderViewHolder.onRateClick;
                if (onDetailsClick != null) {
                    onDetailsClick.invoke(order);
                }
                return;
            }
        }
    }
}
