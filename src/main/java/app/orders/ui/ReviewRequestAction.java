/*
 * Runs as the rating dialog's follow-up. It shows the shared dialog in DialogHolder, stores two
 * flags, and asks the API for the market's custom review questions. ReviewSubmitCallback handles
 * the answer and dismisses that dialog.
 */
package app.orders.ui;

import kotlin.Unit;

import dialogs.DialogHolder;

import app.network.BrandCrmStore;

import com.caltanor.core.orders.model.Order;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ReviewRequestAction extends LambdaBase implements Function0 {

    public final OrdersFragment fragment;
    public final Order order;
    public final String marketId;

    public ReviewRequestAction(OrdersFragment fragment, Order order, String marketId) {
        super(0);
        this.fragment = fragment;
        this.order = order;
        this.marketId = marketId;
    }

    @Override
    public final Object invoke() {
        DialogHolder.show(this.fragment.requireActivity());
        // The order is rated: no rating modal is due, and the offers home asks for the store review.
        com.caltanor.core.CoreApplication.getDb().putBoolean("SHOW_RATING_MODAL", false);
        com.caltanor.core.CoreApplication.getDb().putBoolean("PENDING_STORE_REVIEW", true);
        // The request uses the market id from the order itself; the stored string id is only
        // passed on to the callback.
        BrandCrmStore.INSTANCE.getApiService().fetchCustomReviews(
                String.valueOf(this.order.getMarketId()),
                new ReviewSubmitCallback(
                        this.fragment,
                        this.order,
                        this.marketId
                )
        );
        return Unit.INSTANCE;
    }
}
