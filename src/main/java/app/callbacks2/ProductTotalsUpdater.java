/*
 * Refreshes the order-editing screen after a product's quantity changes. If an order is being
 * edited, it recomputes that order's new total and shows it next to the stored total. It then
 * redraws only the product's row if the product is still in the cart, and otherwise the whole
 * list.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.swipe.AppUtils;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

public final class ProductTotalsUpdater implements Runnable {
    public final Product product;
    public final OrderEditingCheckoutActivity activity;
    public final int position;

    public ProductTotalsUpdater(Product product, OrderEditingCheckoutActivity orderEditingCheckoutActivity, int i2) {
        this.product = product;
        this.activity = orderEditingCheckoutActivity;
        this.position = i2;
    }

    @Override
    public final void run() {
        OrderEditingCheckoutActivity activity = this.activity;
        Cart.Companion companion = Cart.Companion;
        // With no order being edited, the totals stay as they are but the list is still refreshed.
        Order order = Cart.getEditingOrder();
        if (order != null) {
            double subtotal = companion.getInstance().getSubtotal();
            double withDelivery = order.getDeliveryTax() + subtotal;
            double withService = order.getServiceTax() + withDelivery;
            // Example: subtotal 40, delivery 5, service 2, bags 1 and discounts 3 give 40 + 5 + 2
            // + 1 - 3 = 45.
            double total = order.getCustomBagValueTotal() + withService - order.getTotalDiscounts();
            // The first label keeps the order's stored total, and the second shows the recomputed
            // one.
            activity.binding.totalPriceText.setText(AppUtils.formatPrice(order.getTotalPrice()));
            activity.binding.newTotalText.setText(AppUtils.formatPrice(total));
            // The spoken description is built from the same formatted total.
            String description = activity.getString(2131951651, AppUtils.formatPrice(Double.valueOf(total)));
            activity.binding.newTotalText.setContentDescription(description);
        }
        // A product that was removed no longer has a row, so the whole list must be redrawn.
        // position must be the product's adapter position.
        if (companion.getInstance().findProduct(this.product.getId()) != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) activity.binding.productsRecycler).getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(this.position);
                return;
            }
        }
        RecyclerView.Adapter adapter = ((RecyclerView) activity.binding.productsRecycler).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
