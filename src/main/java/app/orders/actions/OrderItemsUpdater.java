/*
 * Receives the order's item list as a one-argument Kotlin function and updates the items
 * RecyclerView on OrderDetailActivity. The first call creates an OrderItemListAdapter from the
 * list; every call then notifies the adapter and, when the list is empty, replaces the shared
 * ToastHolder toast with the empty-order message. The activity's binding is read several times and
 * a null at any read ends in a throw after k_2.m("binding").
 */
package app.orders.actions;

import kotlin.Unit;

import app.adapters.OrderItemListAdapter;
import app.databinding.OrderDetailBinding;
import toasts.ToastHolder;

import ga.k_2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import java.util.List;

public final class OrderItemsUpdater extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    public OrderItemsUpdater(OrderDetailActivity orderDetailActivity) {
        super(1);
        this.activity = orderDetailActivity;
    }

    @Override
    public final Object invoke(Object items) {
        // The argument is cast to List unchecked; a value of another type fails here.
        List list = (List) items;
        OrderDetailActivity orderDetailActivity = this.activity;
        OrderDetailBinding orderDetailBinding = orderDetailActivity.binding;
        if (orderDetailBinding != null) {
            View activityIndicator = orderDetailBinding.activityIndicator;
            k_2.e(activityIndicator, "activityIndicator");
            activityIndicator.setVisibility(8);
            OrderDetailBinding orderDetailBinding2 = orderDetailActivity.binding;
            if (orderDetailBinding2 != null) {
                // Only the first call builds the adapter; later lists are not handed to it, so
                // later calls just notify the adapter that already exists.
                if (orderDetailBinding2.itemsRecyclerView.getAdapter() == null) {
                    OrderDetailBinding orderDetailBinding3 = orderDetailActivity.binding;
                    if (orderDetailBinding3 == null) {
                        k_2.m("binding");
                        throw null;
                    }
                    k_2.c(list);
                    orderDetailBinding3.itemsRecyclerView.setAdapter(new OrderItemListAdapter(list));
                }
                OrderDetailBinding orderDetailBinding4 = orderDetailActivity.binding;
                if (orderDetailBinding4 != null) {
                    RecyclerView.Adapter adapter = orderDetailBinding4.itemsRecyclerView.getAdapter();
                    if (adapter != null) {
                        // The notify runs on every call, including the one that just created the
                        // adapter.
                        adapter.notifyDataSetChanged();
                    }
                    // An empty list still gets its adapter and notify first; the message follows.
                    if (list.isEmpty()) {
                        // The held toast is cancelled and cleared before a new one is made, so
                        // ToastHolder keeps only the newest message.
                        Toast toast = ToastHolder.current;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.current = null;
                        ToastHolder.current = Toast.makeText(orderDetailActivity, orderDetailActivity.getString(R.string.empty_order_itens_message), 0);
                        Log.d("A", orderDetailActivity.getString(R.string.empty_order_itens_message));
                        Toast toast2 = ToastHolder.current;
                        if (toast2 != null) {
                            toast2.show();
                        }
                    }
                    // Unit is returned only on the path where every binding read was non-null.
                    return Unit.INSTANCE;
                }
                k_2.m("binding");
                throw null;
            }
            k_2.m("binding");
            throw null;
        }
        k_2.m("binding");
        throw null;
    }
}
