/*
 * Runs with an order and opens the order detail screen, putting the whole Order object in the
 * intent under order_description.
 */
package app.orders.ui;

import kotlin.Unit;

import android.content.Intent;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import kotlin.jvm.functions.Function1;

import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class OpenOrderDetailAction extends LambdaBase implements Function1 {

    public final OrdersFragment fragment;

    public OpenOrderDetailAction(OrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Order it = (Order) obj;
        KotlinIntrinsics.checkParameter(it, "it");
        Intent intent2 = new Intent(this.fragment.requireActivity(), OrderDetailActivity.class);
        // This putExtra overload needs Order to be Serializable or Parcelable; the detail screen
        // reads it back under the same key.
        intent2.putExtra("order_description", it);
        this.fragment.startActivity(intent2);
        return Unit.INSTANCE;
    }
}
