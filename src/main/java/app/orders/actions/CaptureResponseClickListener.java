/*
 * Runs one of three click handlers chosen by the selector set at construction, casting owner and
 * captured to that handler's types. Selector 0 sends a "denied" answer for the order an
 * OrderDetailActivity shows, selector 1 passes a Product to a ProductViewHolder's click callback
 * and then updates its cart amount, and any other selector passes an OperatingTime to an
 * OperatingTimeViewHolder's callback. A selector paired with objects of other types fails with a
 * ClassCastException at the first cast, so each creation site must match them.
 */
package app.orders.actions;

import kotlin.Unit;

import app.adapters.OperatingTimeViewHolder;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.orders.viewmodel.DecisionCallback;
import app.orders.OrderCaptureViewModel;
import app.product.ui.ProductViewHolder;

import kotlin.jvm.functions.Function1;

import ga.k_2;

import android.view.View;

import androidx.lifecycle.u_2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.model.Product;

public final class CaptureResponseClickListener implements View.OnClickListener {
    // Chooses which of the merged click handlers runs
    public final int selector;
    /**
     * Object the handler acts on; for selector 0 it is an OrderDetailActivity, for 1 a
     * ProductViewHolder, otherwise an OperatingTimeViewHolder.
     */
    public final Object owner;
    /**
     * Value bound at creation: the CaptureUpResponse, Product or OperatingTime the chosen branch
     * works with.
     */
    public final Object captured;

    public CaptureResponseClickListener(int selector, Object owner, Object captured) {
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
                // With no model the branch ends by throwing after k_2.m("model"), before any
                // request is built.
                if (model == null) {
                    k_2.m("model");
                    throw null;
                }
                // The action holds the response bound to this listener, not the one read from the
                // model below, and goes into the DecisionCallback sent with the request.
                ShowDeniedDialogAction showDeniedDialogAction = new ShowDeniedDialogAction(captureUpResponse, orderDetailActivity);
                try {
                    ApiService api = BrandCrmStore.INSTANCE.getApiService();
                    CoreApplication.Companion.getClass();
                    // The request is for the order the screen shows.
                    int lastOrderId = model.order.getId();
                    // captureLive's value is itself a MutableLiveData holding the response; if
                    // that outer value is null the call throws inside the try and is only printed
                    // below.
                    CaptureUpResponse currentResponse = (CaptureUpResponse) ((androidx.lifecycle.MutableLiveData) model.captureLive.getValue()).getValue();
                    api.answerExtraValueRequest("denied", lastOrderId, currentResponse != null ? currentResponse.getId() : 0, new DecisionCallback(0, showDeniedDialogAction));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                ProductViewHolder productViewHolder = (ProductViewHolder) owner;
                k_2.f(productViewHolder, "this$0");
                Product product = (Product) captured;
                k_2.f(product, "$product");
                kotlin.jvm.functions.Function1<Product, ?> onProductClick = productViewHolder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                // The cart amount is updated even when no click callback is set.
                ProductViewHolder.updateCartAmount(productViewHolder, product);
                return;
            }
            default: {
                OperatingTimeViewHolder operatingTimeViewHolder = (OperatingTimeViewHolder) owner;
                k_2.f(operatingTimeViewHolder, "this$0");
                OperatingTime operatingTime = (OperatingTime) captured;
                k_2.f(operatingTime, "$operatingTime");
                kotlin.jvm.functions.Function1<OperatingTime, ?> onTimeClick = operatingTimeViewHolder.onTimeClick;
                if (onTimeClick != null) {
                    onTimeClick.invoke(operatingTime);
                }
                return;
            }
        }
    }
}
