package app.orders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OrderCaptureViewModel extends ViewModel {
    public Order order;
    public final Lazy<u_2<List>> orderItemsLive = LazyKt.lazy(u_2::new);
    public final Lazy<u_2<CaptureUpResponse>> captureLive = LazyKt.lazy(u_2::new);
}
