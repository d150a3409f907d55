package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import app.network.BrandCrmStore;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class OrdersViewModel extends ViewModel {
    /** What the list shows in place of rows: the error, or that there are no orders yet. */
    public final u_2<String> message = new u_2<>();

    public final Lazy<u_2<List<Order>>> orders = LazyKt.lazy(() -> {
        u_2<List<Order>> data = new u_2<>();
        BrandCrmStore.INSTANCE.getApiService().fetchOrderHistory((list, error) -> {
            if (error != null || list == null) {
                message.k("Ocorreram erros ao carregar seus pedidos (" + error + ")");
            } else if (((List) list).isEmpty()) {
                message.k("Você ainda não fez nenhum pedido.");
            } else {
                // A rateable order leaves a rating pending, which a push about it then opens.
                for (Order order : (List<Order>) list) {
                    if (order.getCanRate() && order.getHasNotExpiratedRate()) {
                        CoreApplication.getDb().putBoolean("AVALIACAO_PENDENTE_KEY", true);
                    }
                }
                data.k((List<Order>) list);
            }
            return Unit.INSTANCE;
        });
        return data;
    });
}
