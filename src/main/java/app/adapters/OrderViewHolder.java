/*
 * Holds one order row's binding together with the rate, open-order and chat callbacks and the chat
 * flag handed over by OrderListAdapter. The bind step and the card click listener read these
 * fields from the holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderBinding;
import com.caltanor.core.orders.model.Order;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderBinding binding;
    public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onRateClick;
    public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onOrderClick;
    public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onChatClick;
    public final boolean chatEnabled;

    /**
     * Callbacks accepting any supertype of Order are narrowed by unchecked casts to the exact
     * field types; null values are stored as given.
     */
    public OrderViewHolder(OrderBinding orderBinding, kotlin.jvm.functions.Function1<? super Order, kotlin.Unit> onRateClick, kotlin.jvm.functions.Function1<? super Order, kotlin.Unit> onOrderClick, kotlin.jvm.functions.Function1<? super Order, kotlin.Unit> onChatClick, boolean chatEnabled) {
        super(orderBinding.rootView);
        this.binding = orderBinding;
        this.onRateClick = (kotlin.jvm.functions.Function1<Order, kotlin.Unit>) onRateClick;
        this.onOrderClick = (kotlin.jvm.functions.Function1<Order, kotlin.Unit>) onOrderClick;
        this.onChatClick = (kotlin.jvm.functions.Function1<Order, kotlin.Unit>) onChatClick;
        this.chatEnabled = chatEnabled;
    }
}
