/*
 * Lists operating days as cards that show a two-digit day of month and a weekday abbreviation,
 * both taken from the start time of each day's first operating time. Each bound day is compared
 * with selectedDay to pick the card tint and text colour. Clicks go to an
 * OperatingDayClickListener, which reads the callback from the view holder created in
 * onCreateViewHolder. selectedDay is public and only read here, so callers that change it must
 * rebind the affected rows to see new colours.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.OperatingDayLambda;
import app.collections.CollectionUtils;
import app.compat.ColorResolver;
import app.databinding.OperatingDayBinding;
import kotlin.jvm.functions.Function2;
import app.util.ViewInflater;
import app.intrinsics.Intrinsics;
import kotlin.Unit;
import app.viewbinding.ViewFinder;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class OperatingDayAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<OperatingDay> days;
    /**
     * With a null value every card gets the regular colours, because null list entries are skipped
     * and never compared.
     */
    public OperatingDay selectedDay;
    /**
     * Called with the clicked day and its bound position, and handed to each view holder when the
     * holder is created.
     */
    public final Function2<OperatingDay, Integer, Unit> onDayClick;


    public OperatingDayAdapter2(ArrayList days,  OperatingDay selectedDay, final OperatingDayLambda callback) {
        this.days = days;
        this.selectedDay = selectedDay;
        this.onDayClick = callback;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return this.days != null ? this.days.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(days != null) {
            OperatingDay operatingDay = days.get(position);
            if (operatingDay != null) {
                OperatingDayViewHolder viewHolder = (OperatingDayViewHolder)holder;
                OperatingDay selectedOperatingDay = selectedDay;
                Calendar calendar = Calendar.getInstance();
                // Only the first operating time's start date decides the date labels; later times
                // of the same day are not read.
                OperatingTime firstTime = CollectionUtils.first(operatingDay.getOperatingTimes());
                Date firstTimeStartTime = firstTime.getStartTime();
                calendar.setTime(firstTimeStartTime);
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Days below 10 get a leading zero, so the 7th shows "07" and the 15th shows "15".
                if (day < 10) ((TextView) viewHolder.binding.dayText).setText("0" + day);
                else ((TextView) viewHolder.binding.dayText).setText(String.valueOf(day));
                // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so every value has a case and
                // a recycled row never keeps a previous weekday label.
                switch (dayOfWeek) {
                    case Calendar.SUNDAY: ((TextView) viewHolder.binding.weekdayText).setText("Dom"); break;
                    case Calendar.MONDAY: ((TextView) viewHolder.binding.weekdayText).setText("Seg"); break;
                    case Calendar.TUESDAY: ((TextView) viewHolder.binding.weekdayText).setText("Ter"); break;
                    case Calendar.WEDNESDAY: ((TextView) viewHolder.binding.weekdayText).setText("Qua");break;
                    case Calendar.THURSDAY: ((TextView) viewHolder.binding.weekdayText).setText("Qui");break;
                    case Calendar.FRIDAY: ((TextView) viewHolder.binding.weekdayText).setText("Sex"); break;
                    case Calendar.SATURDAY:((TextView) viewHolder.binding.weekdayText).setText("Sab");break;
                }
                // This one flag decides both the card tint and the colour of both text views
                // below.
                boolean isSelected = Intrinsics.areEqual(operatingDay, selectedOperatingDay);
                int selectedTextColor = ColorResolver.getColor(CoreApplication.getContext(), 2131100553);
                int textColorRegular = ColorResolver.getColor(CoreApplication.getContext(), 2131099713);
                ColorStateList colorStateList =
                        ColorResolver.getColorStateList(
                                isSelected ? CoreApplication.getContext() : CoreApplication.getContext(),
                                isSelected ? 2131099684 : 2131100555);
                ((CardView)viewHolder.binding.cardView).setBackgroundTintList(colorStateList);

                // Both branches set both text views, so a recycled card that showed a selected day
                // does not keep the selected colour.
                if(isSelected) {
                    ((TextView) viewHolder.binding.weekdayText).setTextColor(selectedTextColor);
                    ((TextView) viewHolder.binding.dayText).setTextColor(selectedTextColor);
                }
                else {
                    ((TextView) viewHolder.binding.weekdayText).setTextColor(textColorRegular);
                    ((TextView) viewHolder.binding.dayText).setTextColor(textColorRegular);
                }

                CardView cardView = (CardView) ((OperatingDayViewHolder)holder).binding.cardView;
                // A new listener on each bind captures this row's day and position; the position
                // is the one at bind time and is not read again on click.
                cardView.setOnClickListener(new OperatingDayClickListener((OperatingDayViewHolder)holder, operatingDay, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  ViewInflater.inflate(
                parent,  "parent",  2131558489, parent, false);
        // id follows the view being looked up, so the exception at the end names whichever
        // required child was not found.
        int id = 2131362159;
        TextView dayTextView = (TextView) ViewFinder.find(view, 2131362159);
        if (dayTextView != null) {
            CardView cardView = (CardView)view;
            id = 2131362161;
            TextView weekdayTextView = (TextView) ViewFinder.find(view, 2131362161);
            if (weekdayTextView != null) {
                OperatingDayBinding binding = new OperatingDayBinding((CardView)view, dayTextView, cardView, weekdayTextView);
                return (RecyclerView.ViewHolder)(new OperatingDayViewHolder(binding, onDayClick));
            }
        }

        // Reached only when a child is missing; for example, if the weekday text is absent, id
        // still holds the weekday id from the second lookup, and its resource name goes into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
