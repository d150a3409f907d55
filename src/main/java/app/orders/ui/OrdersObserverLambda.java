/*
 * Runs on each orders update. For a non-empty list it builds a new OrderListAdapter wired to the
 * fragment's review, detail and chat actions. It then installs that adapter on the fragment's
 * recycler view. The chat flag captured when the observer was created is passed through unchanged.
 */
package app.orders.ui;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OrderListAdapter;

import com.caltanor.core.orders.model.Order;

import kotlin.jvm.functions.Function1;

import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

import viewbinding.OrdersBinding;

import java.util.List;

public final class OrdersObserverLambda extends LambdaBase implements Function1 {

    public final boolean chatEnabled;
    public final OrdersFragment fragment;

    public OrdersObserverLambda(boolean chatEnabled, OrdersFragment fragment) {
        super(1);
        this.chatEnabled = chatEnabled;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Order> orders = (List<Order>) obj;
        // A null list throws here instead of being treated as empty.
        KotlinIntrinsics.checkNotNull(orders);
        // An empty list changes nothing here, so the view keeps whatever adapter it already has.
        if (!orders.isEmpty()) {
            OrdersFragment ordersFragment = this.fragment;
            OrderListAdapter adapter = new OrderListAdapter(
                    orders,
                    new ReviewDialogLauncher(ordersFragment),
                    new OpenOrderDetailAction(ordersFragment),
                    new OpenChatAction(ordersFragment),
                    this.chatEnabled
            );
            OrdersBinding binding = ordersFragment.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        }
        return Unit.INSTANCE;
    }
}
