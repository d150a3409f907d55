/*
 * Renders a list of orders as RecyclerView rows. The adapter keeps the rate, open-order and chat
 * callbacks plus a chat flag, and hands all four to every OrderViewHolder it creates.
 * onBindViewHolder fills the row from the Order at the position and attaches click listeners built
 * with the holder and order; the card listener reaches the holder's onOrderClick. Rate and chat
 * buttons are shown only when the order allows them, and both branches set visibility so recycled
 * rows are reset.
 */
package app.adapters;

import android.view.ViewGroup;

import app.ui.swipe.AppUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderBinding;
import app.orders.actions.DecisionClickListener;
import app.auth.ui.DispatchClickListener;
import app.orders.ui.OpenChatAction;
import app.orders.ui.OpenOrderDetailAction;
import app.orders.ui.ReviewDialogLauncher;
import app.util.ViewInflater;
import com.caltanor.core.orders.model.Order;
import kotlin.jvm.functions.Function1;
import ga.k_2;
import kotlin.Unit;

import java.util.List;
import java.util.Locale;

public final class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied; size and items are read on each call.
     */
    public final List<Order> orders;
    public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onRateClick;
    public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onOrderClick;
    public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onChatClick;
    /**
     * Copied into each holder at creation; binding checks the holder's copy, not this field.
     */
    public final boolean chatEnabled;

    /**
     * The three action objects are stored as Order callbacks without a null check here;
     * OrderRowClickListener skips a null onOrderClick.
     */
    public OrderListAdapter(List<Order> orders, ReviewDialogLauncher onRateClick, OpenOrderDetailAction onOrderClick, OpenChatAction onChatClick, boolean chatEnabled) {
        k_2.f(orders, "orders");
        this.orders = orders;
        this.onRateClick = onRateClick;
        this.onOrderClick = onOrderClick;
        this.onChatClick = onChatClick;
        this.chatEnabled = chatEnabled;
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        Order order = this.orders.get(i);
        k_2.f(order, "order");
        OrderBinding orderBinding = holder.binding;
        // The order number follows the fixed "Pedido Nº " prefix, so number 42 reads "Pedido Nº
        // 42".
        orderBinding.orderNumberTextView.setText("Pedido Nº " + order.getNumber());
        TextView textView = orderBinding.deliveryDateTextView;
        textView.setText(order.getDeliveryDateTimeRangeString());
        String deliveryMonthTimeRangeString = order.getDeliveryMonthTimeRangeString();
        Locale locale = Locale.getDefault();
        k_2.e(locale, "getDefault(...)");
        // The month range is upper-cased using the device's default locale.
        String upperCase = deliveryMonthTimeRangeString.toUpperCase(locale);
        k_2.e(upperCase, "toUpperCase(...)");
        orderBinding.deliveryMonthTextView.setText(upperCase);
        boolean isDrivethru = order.isDrivethru();
        TextView textView2 = orderBinding.addressTextView;
        // Drive-thru orders show the fixed "Retirada em loja" text instead of a delivery address.
        if (isDrivethru) {
            textView2.setText("Retirada em loja");
        } else {
            textView2.setText(order.getAddress());
        }
        String formatCurrency = AppUtils.formatCurrency(order.getTotalPrice());
        TextView textView3 = orderBinding.totalPriceTextView;
        textView3.setText(formatCurrency);
        TextView textView4 = orderBinding.statusTextView;
        textView4.setText(order.getStatus().getDisplayName());
        // The status colour comes as a string parsed by Color.parseColor, which throws
        // IllegalArgumentException for a colour string it does not recognise.
        textView4.setTextColor(Color.parseColor(order.getStatus().getColor()));
        boolean canRate = order.getCanRate();
        ImageButton imageButton = orderBinding.rateOrderButton;
        // The rate button is visible only when both getCanRate() and getHasNotExpiratedRate() are
        // true.
        if (canRate && order.getHasNotExpiratedRate()) {
            k_2.e(imageButton, "rateOrderButton");
            imageButton.setVisibility(0);
            imageButton.setOnClickListener(new DecisionClickListener(3, holder, order));
        } else {
            k_2.e(imageButton, "rateOrderButton");
            imageButton.setVisibility(8);
        }
        // A new listener per bind ties the card click to this row's current order, so a recycled
        // row does not open the order it showed before.
        OrderRowClickListener orderRowClickListener = new OrderRowClickListener(holder, order);
        CardView cardView = orderBinding.cardView;
        cardView.setOnClickListener(orderRowClickListener);
        ImageButton imageButton2 = orderBinding.chatButton;
        // Chat needs both the holder's chatEnabled flag and the order's own getCanChat().
        if (holder.chatEnabled && order.getCanChat()) {
            k_2.e(imageButton2, "chatButton");
            imageButton2.setVisibility(0);
            imageButton2.setOnClickListener(new DispatchClickListener(holder, order, 3));
        } else {
            k_2.e(imageButton2, "chatButton");
            imageButton2.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Same lookup pattern as for order items: i2 records the id being checked so the exception
        // names the first missing view.
        View itemView = ViewInflater.inflate(recyclerView, "parent", 2131558667, recyclerView, false);
        int i2 = 2131361891;
        TextView textView = (TextView) C0.b_2.g(itemView, 2131361891);
        if (textView != null) {
            i2 = 2131362003;
            CardView cardView = (CardView) C0.b_2.g(itemView, 2131362003);
            if (cardView != null) {
                i2 = 2131362034;
                ImageButton imageButton = (ImageButton) C0.b_2.g(itemView, 2131362034);
                if (imageButton != null) {
                    i2 = 2131362168;
                    TextView textView2 = (TextView) C0.b_2.g(itemView, 2131362168);
                    if (textView2 != null) {
                        i2 = 2131362174;
                        TextView textView3 = (TextView) C0.b_2.g(itemView, 2131362174);
                        if (textView3 != null) {
                            i2 = 2131362652;
                            TextView textView4 = (TextView) C0.b_2.g(itemView, 2131362652);
                            if (textView4 != null) {
                                i2 = 2131362774;
                                ImageButton imageButton2 = (ImageButton) C0.b_2.g(itemView, 2131362774);
                                if (imageButton2 != null) {
                                    i2 = 2131362911;
                                    TextView textView5 = (TextView) C0.b_2.g(itemView, 2131362911);
                                    if (textView5 != null) {
                                        i2 = 2131363028;
                                        TextView textView6 = (TextView) C0.b_2.g(itemView, 2131363028);
                                        if (textView6 != null) {
                                            // Each holder receives the adapter's three callbacks
                                            // and the chat flag when it is created.
                                            return new OrderViewHolder(new OrderBinding((ConstraintLayout) itemView, textView, cardView, imageButton, textView2, textView3, textView4, imageButton2, textView5, textView6), this.onRateClick, this.onOrderClick, this.onChatClick, this.chatEnabled);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of i2.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
    }
}
