/*
 * Lists the custom bag options. Each row shows a name and a price scaled to how many bags the
 * cart's item count needs. A row's checkbox is ticked when its bag id matches the bag stored in
 * CurrentOrder. Checkbox clicks go to a handler built with the holder and the bag, and the holder
 * carries the onBagSelected callback. The divider line is hidden on one row per bind, chosen by
 * comparing the position with a value stored in the holder.
 */
package app.adapters;

import android.view.ViewGroup;

import app.callbacks2.CustomBagToggleHandler;
import app.cart.handlers.ListClickHandler;
import databinding.CustomBagBinding;
import app.ui.swipe.AppUtils;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomBagAdapter extends RecyclerView.Adapter {
    public final List<CustomBag> customBags;
    /**
     * Given to each view holder at creation. The toggle handler passed to the constructor is
     * stored here as a Function1.
     */
    public final Function1<CustomBag, Unit> onBagSelected;

    public CustomBagAdapter(List customBags, CustomBagToggleHandler customBagToggleHandler) {
        this.customBags = customBags;
        this.onBagSelected = customBagToggleHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.customBags.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        CustomBagBinding customBagBinding = CustomBagBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        // The holder gets the list size as it is at creation time. Holders are reused, so this
        // value becomes stale if the list changes size without new holders being created.
        return new CustomBagViewHolder(customBagBinding, this.customBags.size(), this.onBagSelected);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CustomBagViewHolder customBagViewHolder = (CustomBagViewHolder) viewHolder;
        CustomBag customBag = this.customBags.get(i);
        // price grows with the number of bags needed for the cart's items
        double ceil = Math.ceil((double) Cart.Companion.getInstance().getTotalItemsCount() / customBag.getItemsCapacity()) * customBag.getValue();
        // For example, 7 items and a capacity of 5 give ceil(1.4) = 2, so the label shows twice
        // the bag value. Zero items gives 0. A capacity of 0 makes the quotient infinite, or NaN
        // when there are also zero items.
        customBagViewHolder.customBagBinding.tvName.setText(customBag.getName() + " - " + AppUtils.formatCurrency(Double.valueOf(ceil)));
        CustomBag customBag2 = CurrentOrder.Companion.getInstance().getCustomBag();
        // Bags are matched by id, not by reference. With no bag in the order, no row is ticked.
        customBagViewHolder.customBagBinding.checkbox.setChecked(customBag2 != null && customBag.getId() == customBag2.getId());
        customBagViewHolder.customBagBinding.checkbox.setOnClickListener(new ListClickHandler(1, customBagViewHolder, customBag));
        // The font weight follows the checkbox state that was just set, so the selected bag's name
        // is bold.
        customBagViewHolder.customBagBinding.tvName.setTypeface(customBagViewHolder.customBagBinding.checkbox.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The divider is hidden when i + 1 equals the holder's position value. For example, with
        // that value 3, only the third row (i = 2) hides it. Both branches set visibility because
        // holders are recycled.
        if (i + 1 == customBagViewHolder.position) {
            View view = customBagViewHolder.customBagBinding.line;
            view.setVisibility(8);
        } else {
            customBagViewHolder.customBagBinding.line.setVisibility(View.VISIBLE);
        }
    }
}
