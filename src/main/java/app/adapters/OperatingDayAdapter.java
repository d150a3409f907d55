/*
 * Renders one operating day as a section: a header row with the day's display name, then one child
 * row per operating time, using the header and child layouts set in createConfig. The overridden
 * methods split the work: a gives the child count, b and c wrap views in header and time holders,
 * d binds the header, and e binds a time. Each time row shows its start and end joined by " às ".
 * Enabled times are clickable and colored by whether they match selectedTime; disabled times are
 * not clickable and use a separate text color.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.callbacks.FormCallback;
import app.databinding.OperatingTimeItemBinding;
import app.product.ui.DelegatingClickListener;
import app.util.ColorResolver;
import app.util.DateFormatter;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.io.PrintStream;

public final class OperatingDayAdapter extends O9.a_2 {

    public final OperatingDay operatingDay;
    public final kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit> onTimeClick;
    /**
     * Compared with each time in e; this class never assigns it after construction.
     */
    public OperatingTime selectedTime;

    public OperatingDayAdapter(
            OperatingDay operatingDay,
            Context context,
            OperatingTime selectedTime,
            FormCallback onTimeClick)
    {
        super(createConfig());
        this.operatingDay = operatingDay;
        this.selectedTime = selectedTime;
        this.onTimeClick = onTimeClick;
    }

    // Header and item layouts of the section
    private static O9.c_2 createConfig() {
        O9.c_2.a_2 builder = new O9.c_2.a_2();
        builder.a = R.layout.operating_day_group_header;
        builder.b = R.layout.operating_day_child_item;
        return new O9.c_2(builder);
    }

    @Override
    public int a() {
        // The child count equals the number of operating times in the day.
        return operatingDay.getOperatingTimes().size();
    }

    @Override
    public RecyclerView.ViewHolder b(View customItemView) {
        if (customItemView == null) {
            super.b(customItemView);
            throw null;
        }
        return new OperatingDayHeaderViewHolder(customItemView);
    }

    @Override
    public OperatingTimeItemViewHolder c(View customItemView) {
        if (customItemView == null) {
            super.b(customItemView);
            throw null;
        }
        // Time holders receive the callback that was given to the constructor.
        return new OperatingTimeItemViewHolder(customItemView, this.onTimeClick);
    }

    @Override
    public void d(RecyclerView.ViewHolder customItemViewHolder) {
        OperatingDayHeaderViewHolder holder = (OperatingDayHeaderViewHolder) customItemViewHolder;
        String displayName = operatingDay.getDisplayName();
        ((TextView) holder.binding.root).setText(displayName);
    }

    @Override
    public void e(RecyclerView.ViewHolder customItemViewHolder, int i) {
        OperatingTimeItemViewHolder holder = (OperatingTimeItemViewHolder) customItemViewHolder;
        // i indexes the day's operating times and stays below the count that a reports.
        OperatingTime operatingTime = (OperatingTime) operatingDay.getOperatingTimes().get(i);
        OperatingTime selectedTime = this.selectedTime;
        String startTime = DateFormatter.format(operatingTime.getStartTime());
        String endTime = DateFormatter.format(operatingTime.getEndTime());
        OperatingTimeItemBinding binding = holder.binding;
        ((TextView) binding.timeTextView).setText(startTime + " \u00e0s " + endTime);
        boolean enabled = operatingTime.getEnabled();
        CardView card = (CardView) binding.root;
        TextView timeTextView = (TextView) binding.timeTextView;
        View itemView = holder.customItemView;
        if (enabled) {
            PrintStream out = System.out;
            out.print(operatingTime);
            out.print(ga.k_2.a(operatingTime, selectedTime));
            // isSelected is the result of ga.k_2.a applied to this time and the currently selected
            // one.
            boolean isSelected = ga.k_2.a(operatingTime, selectedTime);
            int color = ColorResolver.getColor(itemView.getContext(), 2131100553);
            int color1 = ColorResolver.getColor(itemView.getContext(), 2131099684);
            // The selected time swaps text and card colors
            if (isSelected) {
                timeTextView.setTextColor(color);
                card.setCardBackgroundColor(color1);
            } else {
                timeTextView.setTextColor(color1);
                card.setCardBackgroundColor(color);
            }
            // Only enabled rows get a click listener, built from the holder and this operating
            // time.
            itemView.setOnClickListener(new DelegatingClickListener(holder, operatingTime, 1));
            itemView.setClickable(true);
        } else {
            // Disabled rows are made non-clickable; they take the unselected card color and their
            // own text color.
            itemView.setClickable(false);
            int color = ColorResolver.getColor(itemView.getContext(), 2131100553);
            timeTextView.setTextColor(ColorResolver.getColor(itemView.getContext(), 2131099833));
            card.setCardBackgroundColor(color);
        }
    }
}
