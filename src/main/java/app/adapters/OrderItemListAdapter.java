/*
 * Shows the items of one order as RecyclerView rows. onCreateViewHolder inflates the row layout,
 * finds each required child view by id and wraps them in an OrderItemBinding held by
 * OrderItemViewHolder. onBindViewHolder then fills that binding from the OrderItem at the
 * position: description, total, unit label, amount, image and the out-of-stock, added-by-market
 * and original-amount labels. Because rows are recycled, each label's text or visibility is set on
 * every bind instead of only when it applies.
 */
package app.adapters;

import android.view.ViewGroup;

import app.ui.swipe.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;
import app.format.NumberFormats;
import app.util.TextStyles;
import app.util.ViewInflater;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.OrderItem;
import ga.k_2;

import java.util.List;

public final class OrderItemListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read it on each call.
     */
    public final List<OrderItem> orders;

    public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding binding;

        public OrderItemViewHolder(OrderItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public OrderItemListAdapter(List<OrderItem> orders) {
        k_2.f(orders, "orders");
        this.orders = orders;
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Visibility for the original-amount label. It stays 0 (View.VISIBLE) unless the original
        // and current amounts match; then it becomes 8 (View.GONE), and it is applied at the end.
        int i2 = 0;
        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        OrderItem orderItem = this.orders.get(i);
        k_2.f(orderItem, "orderItem");
        OrderItemBinding orderItemBinding = holder.binding;
        orderItemBinding.descriptionTextView.setText(orderItem.getDescription());
        TextView totalPriceTextView = orderItemBinding.totalPriceTextView;
        String formatCurrency = AppUtils.formatCurrency(orderItem.getTotalPrice());
        totalPriceTextView.setText(formatCurrency);
        // The unit label shows only for items that have a kilo amount and whose unit is not
        // "unit"; a recycled row loses the last item's.
        if (orderItem.getAmountInKilo() != null && !k_2.a(orderItem.getUnit(), "unit")) {
            TextView unitTextView = orderItemBinding.unitTextView;
            String string = orderItemBinding.rootView.getContext().getString(2131952240);
            unitTextView.setText(string);
        } else {
            orderItemBinding.unitTextView.setText("");
        }
        TextView currentAmountTextView = orderItemBinding.currentAmountTextView;
        k_2.e(currentAmountTextView, "currentAmountTextView");
        // The current amount text is restyled on each bind with the colour from ColorProvider
        // before its text is set.
        TextStyles.applyTextStyle(currentAmountTextView, app.util.ColorProvider.getColorHex(), 15);
        currentAmountTextView.setText(orderItem.getAmountText());
        CoreApplication.Companion.getClass();
        // Image loading uses the application context from CoreApplication rather than the row's
        // own context.
        Context requireContext = CoreApplication.getContext();
        com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(requireContext).c(requireContext).o(orderItem.getImage()).i();
        ImageView imageView = orderItemBinding.productImageView;
        request.x(imageView);
        TextView outOfStockTextView = orderItemBinding.outOfStockTextView;
        k_2.e(outOfStockTextView, "outOfStockTextView");
        // The out-of-stock label is shown only for items that are out of stock.
        outOfStockTextView.setVisibility(orderItem.getOutOfStock() ? View.VISIBLE : View.GONE);
        // Out-of-stock items stop here. The original-amount and added-by-market labels are hidden
        // explicitly so a recycled row does not keep them from an earlier item.
        if (orderItem.getOutOfStock()) {
            TextView originalAmountTextView = orderItemBinding.originalAmountTextView;
            k_2.e(originalAmountTextView, "originalAmountTextView");
            originalAmountTextView.setVisibility(8);
            TextView addedByMarketTextView = orderItemBinding.addedByMarketTextView;
            k_2.e(addedByMarketTextView, "addedByMarketTextView");
            addedByMarketTextView.setVisibility(8);
            return;
        }
        TextView addedByMarketTextView2 = orderItemBinding.addedByMarketTextView;
        k_2.e(addedByMarketTextView2, "addedByMarketTextView");
        // Shown (0) when getAddedByMarket() is true, hidden (8) otherwise.
        addedByMarketTextView2.setVisibility(orderItem.getAddedByMarket() ? 0 : 8);
        TextView originalAmountTextView2 = orderItemBinding.originalAmountTextView;
        k_2.e(originalAmountTextView2, "originalAmountTextView");
        Context context = orderItemBinding.rootView.getContext();
        // The original amount appears only when it differs from the current one. For example,
        // original 3 and amount 2 take this branch, while 2 and 2 set i2 to 8 and hide the label.
        if (orderItem.getOriginalAmount() != orderItem.getAmount()) {
            String str;
            // Items whose unit is not "unit" use the item's own kilo text. Items with unit "unit"
            // format the original amount through NumberFormats, with 2 as the first argument.
            if (!k_2.a(orderItem.getUnit(), "unit")) {
                str = orderItem.getOriginalAmountInKiloText();
            } else {
                str = NumberFormats.format(2, orderItem.getOriginalAmount());
            }
            // The chosen text fills a string resource as its single format argument.
            String string2 = context.getString(2131952209, str);
            originalAmountTextView2.setText(string2);
        } else {
            i2 = 8;
        }
        originalAmountTextView2.setVisibility(i2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each required child view is looked up by id in turn. i2 is set to the id being checked
        // just before each lookup, so the exception below names the first id that came back null.
        View itemView = ViewInflater.inflate(parent, "parent", 2131558664, parent, false);
        int i2 = 2131361887;
        TextView textView = (TextView) C0.b_2.g(itemView, 2131361887);
        if (textView != null) {
            i2 = 2131362146;
            TextView textView2 = (TextView) C0.b_2.g(itemView, 2131362146);
            if (textView2 != null) {
                i2 = 2131362194;
                TextView textView3 = (TextView) C0.b_2.g(itemView, 2131362194);
                if (textView3 != null) {
                    i2 = 2131362369;
                    ImageView imageView = (ImageView) C0.b_2.g(itemView, 2131362369);
                    if (imageView != null) {
                        i2 = 2131362660;
                        TextView textView4 = (TextView) C0.b_2.g(itemView, 2131362660);
                        if (textView4 != null) {
                            i2 = 2131362669;
                            TextView textView5 = (TextView) C0.b_2.g(itemView, 2131362669);
                            if (textView5 != null) {
                                i2 = 2131363028;
                                TextView textView6 = (TextView) C0.b_2.g(itemView, 2131363028);
                                if (textView6 != null) {
                                    i2 = 2131363066;
                                    TextView textView7 = (TextView) C0.b_2.g(itemView, 2131363066);
                                    if (textView7 != null) {
                                        i2 = 2131363075;
                                        LinearLayout linearLayout = (LinearLayout) C0.b_2.g(itemView, 2131363075);
                                        if (linearLayout != null) {
                                            // The row view is cast to ConstraintLayout to serve as
                                            // the binding root.
                                            return new OrderItemViewHolder(new OrderItemBinding((ConstraintLayout) itemView, textView, textView2, textView3, imageView, textView4, textView5, textView6, textView7));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i2 into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
    }
}
