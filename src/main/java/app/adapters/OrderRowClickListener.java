/*
 * Click listener for a whole order card. On click it passes the order it was built with to the
 * holder's onOrderClick callback, read at click time, and does nothing when that callback is null.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.orders.model.Order;
import kotlin.jvm.functions.Function1;
import ga.k_2;
import kotlin.Unit;

public final class OrderRowClickListener implements View.OnClickListener {
    public final OrderViewHolder holder;
    public final Order order;

    public OrderRowClickListener(OrderViewHolder orderViewHolder, Order order) {
        this.holder = orderViewHolder;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        OrderViewHolder this$0 = this.holder;
        k_2.f(this$0, "this$0");
        Order order = this.order;
        k_2.f(order, "$order");
        kotlin.jvm.functions.Function1<Order, kotlin.Unit> function1 = this$0.onOrderClick;
        if (function1 != null) {
            function1.invoke(order);
        }
    }
}
