/*
 * Lists shipping methods for selection in the current order. onCreateViewHolder inflates
 * item_shipping_methods and checks for the checkbox, days, name and rlItem views. onBindViewHolder
 * attaches a click action built from the holder and the method, and checks the row whose id equals
 * the current order's selected method. It also fills the name with the price and a singular or
 * plural delivery-days text. Selection is read from CurrentOrder on each bind rather than kept
 * here, so rows show a new choice only once they are rebound.
 */
package app.adapters;

import android.view.ViewGroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.singletons.CurrentOrder;

import databinding.ShippingMethodBinding;

import app.ui.swipe.AppUtils;

import kotlin.jvm.functions.Function1;

import handlers.ItemClickAction;

import text.MessageBuilder;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.util.ViewInflater;

import java.util.List;
import java.util.Objects;

public final class ShippingMethodAdapter extends RecyclerView.Adapter {
    public final List<ShippingMethod> shippingMethods;

    public final Function1<ShippingMethod, Unit> onShippingSelected;

    public ShippingMethodAdapter(List shippingMethods, Function1<ShippingMethod, Unit> onShippingSelected) {
        this.shippingMethods = shippingMethods;
        this.onShippingSelected = onShippingSelected;
    }

    @Override
    public final int getItemCount() {
        return shippingMethods.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ShippingMethodViewHolder viewHolder = (ShippingMethodViewHolder) holder;
        ShippingMethod shippingMethod = shippingMethods.get(i);
        ShippingMethodBinding binding = viewHolder.binding;
        // The click action receives the holder, which carries onShippingSelected, and this row's
        // method.
        binding.rootView.setOnClickListener(new ItemClickAction(2, viewHolder, shippingMethod));
        ShippingMethod selectedShippingMethod = CurrentOrder.Companion.instance().getSelectedShippingMethod();

        // Ids are compared with Objects.equals, so null ids do not throw. When the order has no
        // selected method, the right-hand side is null.
        boolean areEqual = Objects.equals(shippingMethod.getId(),
                selectedShippingMethod != null ? selectedShippingMethod.getId() : null);

        CheckBox checkBox = (CheckBox) binding.checkBox;
        checkBox.setChecked(areEqual);
        // For example, a method named Express priced at 15 shows "Express - " followed by 15
        // formatted as currency.
        String concat = MessageBuilder.concat(shippingMethod.getName(), " - ", AppUtils.formatCurrency(shippingMethod.getPrice()));

        TextView textViewName = binding.name;
        textViewName.setText(concat);

        String string;
        // Values above 1 use the plural string, and 1, 0 or negative values use the singular one;
        // for example, 3 takes shippinds_days and 1 takes shippind_day.
        if (shippingMethod.getDays() > 1L) {
            CoreApplication.Companion.getClass();

            string = CoreApplication.getContext().getString(R.string.shippinds_days, Long.valueOf(shippingMethod.getDays()));
        } else {
            CoreApplication.Companion.getClass();

            string = CoreApplication.getContext().getString(R.string.shippind_day, Long.valueOf(shippingMethod.getDays()));
        }

        TextView textViewDays = (TextView) binding.days;
        textViewDays.setText(string);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_shipping_methods, parent, false);

        // i2 names the first missing view for the exception, checked in order: checkBox, days,
        // name, then rlItem.
        int i2 = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBox);
        if (checkBox != null) {
            i2 = R.id.days;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.days);
            if (textView != null) {
                i2 = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
                if (textView2 != null) {
                    i2 = R.id.rlItem;
                    // rlItem is only checked for presence and is not stored in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rlItem)) != null) {
                        // The days view (textView) is passed before the name view (textView2).
                        return new ShippingMethodViewHolder(new ShippingMethodBinding((ConstraintLayout) inflate, checkBox, textView, textView2), onShippingSelected);
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
