/*
 * Lists operating times as cards labelled "start às end", built from the formatted start and end
 * dates. Enabled times get a tint and text colour chosen by comparing them with selectedTime, and
 * are made clickable with a CaptureResponseClickListener. Disabled times get a disabled text
 * colour, lose their tint and are made unclickable. times and selectedTime are public, non-final
 * fields, so after a caller replaces them the rows must be rebound to show the change.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ColorResolver;
import app.util.DateFormatter;
import kotlin.jvm.functions.Function1;
import app.holders.OperatingTimeBinding;
import app.util.ViewInflater;
import app.intrinsics.Intrinsics;
import kotlin.Unit;
import app.orders.actions.CaptureResponseClickListener;
import app.viewbinding.ViewFinder;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.OperatingTime;

import java.util.Date;
import java.util.List;

public final class OperatingTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<OperatingTime> times;
    public OperatingTime selectedTime;
    public final Function1<OperatingTime, Unit> onTimeClick;

    public OperatingTimeAdapter(List times, OperatingTime selectedTime,
                                final Function1<OperatingTime, Unit> callback) {
        this.times = times;
        this.selectedTime = selectedTime;
        this.onTimeClick = callback;
    }

    @Override public int getItemCount() {
        // A null list gives zero rows.
        return this.times != null ? this.times.size() : 0;
    }

    @Override public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        if(times != null) {
            OperatingTime operatingTime = this.times.get(position);
            if (operatingTime != null) {
                OperatingTimeViewHolder viewHolder = (OperatingTimeViewHolder)holder;
                OperatingTime selectedOperatingTime = this.selectedTime;
                Date startTime = operatingTime.getStartTime();
                String start = DateFormatter.format(startTime);
                Date endTime = operatingTime.getEndTime();
                String end = DateFormatter.format(endTime);
                ((TextView)viewHolder.binding.timeText).setText(start + " às " + end);

                // The disabled branch resets tint, colour and clickability, so a recycled card
                // from an enabled row does not stay tappable or tinted.
                if (operatingTime.getEnabled()) {
                    boolean isSelected = Intrinsics.areEqual(operatingTime, selectedOperatingTime);

                    int selectedTextColor = ColorResolver.getColor(CoreApplication.getContext(), 2131100553);
                    int textColorRegular = ColorResolver.getColor(CoreApplication.getContext(), 2131099713);
                    ColorStateList colorStateList =
                            ColorResolver.getColorStateList(
                                    isSelected ? CoreApplication.getContext() :
                                            CoreApplication.getContext(),
                                    isSelected ? 2131099684 : 2131100555);
                    ((CardView)viewHolder.binding.cardView).setBackgroundTintList(colorStateList);
                    ((TextView)viewHolder.binding.timeText).setTextColor(isSelected ? selectedTextColor : textColorRegular);
                    CardView cardView = (CardView) ((OperatingTimeViewHolder)holder).binding.cardView;
                    View.OnClickListener clk = new CaptureResponseClickListener(2, (OperatingTimeViewHolder)holder, operatingTime);
                    cardView.setOnClickListener(clk);
                    // Clickable is set back to true here because the disabled branch may have
                    // turned it off on this recycled card.
                    cardView.setClickable(true);
                }
                else {
                    ((CardView) viewHolder.binding.cardView).setClickable(false);

                    // The tint is cleared before the card colour is set, so the plain colour is
                    // not mixed with a tint left over from an earlier enabled binding.
                    int selectedTextColor = ColorResolver.getColor(CoreApplication.getContext(), 2131100553);
                    int textColorDisabled = ColorResolver.getColor(CoreApplication.getContext(), 2131099833);
                    ((TextView)viewHolder.binding.timeText).setTextColor(textColorDisabled);
                    ((CardView)viewHolder.binding.cardView).setBackgroundTintList(null);
                    ((CardView)viewHolder.binding.cardView).setCardBackgroundColor(selectedTextColor);
                }
            }
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view =  ViewInflater.inflate
                (parent,  "parent",  2131558494, parent, false);
        // id is kept only for the error message when the time text is missing.
        int id = 2131362989;
        TextView timeTextView = (TextView) ViewFinder.find(view, 2131362989);

        if (timeTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        // The binding is filled field by field, and the root card also serves as cardView, so tint
        // and click changes in onBindViewHolder apply to the item's root view.
        OperatingTimeBinding binding = new OperatingTimeBinding();
        binding.root = ((CardView)view);
        binding.cardView = ((CardView)view);
        binding.timeText = timeTextView;
        return new OperatingTimeViewHolder(binding, onTimeClick);
    }
}
