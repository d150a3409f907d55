/*
 * Callback that fills the reminder settings screen with loaded values: weekday, period in days,
 * time and an error. When the error is null, it copies the values into the activity and the time
 * input. The period then picks the mode: a null period selects weekday mode with the loaded day
 * ticked, 7, 15 and 30 check the matching radio, and any other value shows the custom-period field
 * filled with the period. It ends by updating the save button. With an error, nothing changes.
 */
package app.callbacks2;

import android.view.View;

import com.dpro.widgets.WeekdaysPicker;
import com.caltanor.core.activities.ProductListReminderConfigActivity;

import java.util.Collections;

public final class ReminderSettingsUpdater extends ga.l_2 implements fa.r_2 {
    public final ProductListReminderConfigActivity activity;

    public ReminderSettingsUpdater(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(4);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        Integer weekday = (Integer) obj;
        Integer period = (Integer) obj2;
        String time = (String) obj3;
        String error = (String) obj4;
        if (error == null) {
            ProductListReminderConfigActivity activity = this.activity;
            activity.period = period;
            activity.time = time;
            activity.binding.timeInput.setText(time);
            activity.weekday = weekday;
            // This reads back the period that was just stored, so it equals period.
            Integer currentPeriod = activity.period;
            if (currentPeriod == null) {
                activity.showWeekdaySelection();
                Integer selectedDay = activity.weekday;
                // A null weekday leaves the picker as it is.
                if (selectedDay != null) {
                    int day = selectedDay.intValue();
                    WeekdaysPicker picker = activity.binding.weekdaysPicker;
                    picker.setSelectedDays(Collections.singletonList(day));
                }
            } else if (currentPeriod.intValue() == 7) {
                activity.binding.weeklyRadio.setChecked(true);
                activity.showPeriodSelection();
                View container = activity.binding.otherPeriodContainer;
                container.setVisibility(View.INVISIBLE);
            } else if (currentPeriod.intValue() == 15) {
                activity.binding.biweeklyRadio.setChecked(true);
                activity.showPeriodSelection();
                View container = activity.binding.otherPeriodContainer;
                container.setVisibility(View.INVISIBLE);
            } else if (currentPeriod.intValue() != 30) {
                activity.showPeriodSelection();
                View container = activity.binding.otherPeriodContainer;
                container.setVisibility(View.VISIBLE);
                if (period != null) {
                    int days = period.intValue();
                    activity.binding.otherPeriodInput.setText(String.valueOf(days));
                }
            } else {
                activity.binding.monthlyRadio.setChecked(true);
                activity.showPeriodSelection();
                View container = activity.binding.otherPeriodContainer;
                container.setVisibility(View.INVISIBLE);
            }
            // Runs after every successful load, whichever branch was taken.
            activity.updateSaveButton();
        }
        return kotlin.Unit.INSTANCE;
    }
}
