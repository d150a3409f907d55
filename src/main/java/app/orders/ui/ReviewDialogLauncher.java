/*
 * Runs with an order and opens the rating dialog for it. The dialog gets the market id as a
 * string, the order number, and a ReviewRequestAction as its follow-up.
 */
package app.orders.ui;

import kotlin.Unit;

import dialogs.OrderRatingDialog;

import com.caltanor.core.orders.model.Order;

import kotlin.jvm.functions.Function1;

import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class ReviewDialogLauncher extends LambdaBase implements Function1 {

    public final OrdersFragment fragment;

    public ReviewDialogLauncher(OrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Order it = (Order) obj;
        KotlinIntrinsics.checkParameter(it, "it");

        // The same string market id goes to both the dialog and the follow-up action.
        String str = String.valueOf(it.getMarketId());
        new OrderRatingDialog(
                this.fragment.requireActivity(),
                str,
                it.getNumber(),
                new ReviewRequestAction(this.fragment, it, str)).show();
        return Unit.INSTANCE;
    }
}
