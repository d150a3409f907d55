package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import app.network.BrandCrmStore;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class OrdersViewModel extends ViewModel {
    public final Lazy<u_2<List<Order>>> orders = LazyKt.lazy(() -> {
        u_2<List<Order>> data = new u_2<>();
        BrandCrmStore.INSTANCE.getApiService().fetchOrderHistory((list, error) -> {
            if (list != null) {
                data.k((List<Order>) list);
            }
            return Unit.INSTANCE;
        });
        return data;
    });
}
