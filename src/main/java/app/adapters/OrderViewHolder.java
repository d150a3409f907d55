package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderBinding;
import com.caltanor.core.orders.model.Order;
import fa.l_2;
import R9.r_2;

/**
 * Keeps the row binding together with the adapter's callbacks and chat flag, so listeners built at
 * bind time can reach them. Any callback may be null.
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderBinding binding;
    public final l_2<Order, r_2> onRateClick;
    public final l_2<Order, r_2> onOrderClick;
    public final l_2<Order, r_2> onChatClick;
    public final boolean chatEnabled;

    public OrderViewHolder(OrderBinding orderBinding, l_2<? super Order, r_2> onRateClick, l_2<? super Order, r_2> onOrderClick, l_2<? super Order, r_2> onChatClick, boolean chatEnabled) {
        super(orderBinding.rootView);
        this.binding = orderBinding;
        // A callback declared for a supertype of Order accepts any Order, so it can be stored as
        // taking Order for the calls made on it.
        this.onRateClick = (l_2<Order, r_2>) onRateClick;
        this.onOrderClick = (l_2<Order, r_2>) onOrderClick;
        this.onChatClick = (l_2<Order, r_2>) onChatClick;
        this.chatEnabled = chatEnabled;
    }
}
