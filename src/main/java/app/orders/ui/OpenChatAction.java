/*
 * Runs with an order and opens the chat screen for it from the fragment's activity. It passes the
 * order id, the market id as a string, and the order number as intent extras.
 */
package app.orders.ui;

import kotlin.Unit;

import android.content.Intent;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.model.Order;

import kotlin.jvm.functions.Function1;

import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class OpenChatAction extends LambdaBase implements Function1 {

    public final OrdersFragment fragment;

    public OpenChatAction(OrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Order order = (Order) obj;
        KotlinIntrinsics.checkParameter(order, "it");
        Intent intent = new Intent(this.fragment.requireActivity(), ChatActivity.class);
        intent.putExtra("order_id", order.getId());
        // The market id is sent as a string, so the chat screen must read it as a string extra.
        intent.putExtra("market_id", String.valueOf(order.getMarketId()));
        intent.putExtra("order_number", order.getNumber());
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
