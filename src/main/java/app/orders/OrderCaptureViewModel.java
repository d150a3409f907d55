/*
 * Holds an order and starts two requests about it through the API service from BrandCrmStore. Each
 * request gets a callback object built with this view model and a kind number, which is how the
 * answers reach the holders. order must be set before either load method runs, since both read its
 * id.
 */
package app.orders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.callbacks.FormActionHandler;
import app.callbacks.FormResultHandler;
import app.network.BrandCrmStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class OrderCaptureViewModel extends ViewModel {
    public Order order;
    /**
     * Created on first access, so each view model has one holder per result that observers and
     * callbacks share.
     */
    public final Lazy<u_2<List>> orderItemsLive = LazyKt.lazy(u_2::new);
    public final Lazy<u_2<CaptureUpResponse>> captureLive = LazyKt.lazy(u_2::new);

    /** The order's items, into the order and orderItemsLive. */
    public void loadItems() {
        BrandCrmStore.INSTANCE.getApiService().fetchOrderItems(order.getId(), new FormActionHandler(this, 2));
    }

    /** The order's extra-value request, into captureLive. */
    public void loadCapture() {
        // This request takes the order id as a string, unlike fetchOrderItems.
        BrandCrmStore.INSTANCE.getApiService().fetchCaptureStatus(String.valueOf(order.getId()), new FormResultHandler(this, 3));
    }
}
