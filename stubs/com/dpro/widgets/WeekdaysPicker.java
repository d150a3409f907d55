// Stand-in: weekdays-selector WeekdaysPicker (JitPack, not served): seven toggles, Sunday to Saturday, holding days as java.util.Calendar day numbers.
package com.dpro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekdaysPicker extends LinearLayout {
    private final TextView[] days = new TextView[7];

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView tv = new TextView(context);
            tv.setText(names[Calendar.SUNDAY + i].substring(0, 1).toUpperCase());
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> select((TextView) v, !v.isSelected()));
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            days[i] = tv;
        }
    }

    private static void select(TextView tv, boolean on) {
        tv.setSelected(on);
        tv.setAlpha(on ? 1f : 0.4f);
    }

    public void setSelectedDays(List<Integer> selected) {
        for (int i = 0; i < 7; i++) select(days[i], selected.contains(Calendar.SUNDAY + i));
    }

    public List<Integer> getSelectedDays() {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) if (days[i].isSelected()) out.add(Calendar.SUNDAY + i);
        return out;
    }
}
