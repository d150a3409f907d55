/*
 * Click handler for one operating day card. It forwards the day and the position captured at bind
 * time to the onDayClick callback held by the view holder, and does nothing when that callback is
 * null.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.caltanor.core.model.OperatingDay;

public final class OperatingDayClickListener implements View.OnClickListener {
    public final OperatingDayViewHolder holder;
    public final OperatingDay operatingDay;
    public final int position;

    public OperatingDayClickListener(OperatingDayViewHolder holder, OperatingDay operatingDay, int position) {
        this.holder = holder;
        this.operatingDay = operatingDay;
        this.position = position;
    }

    @Override public void onClick(View view) {
        OperatingDayViewHolder viewHolder = this.holder;
        OperatingDay day = this.operatingDay;
        Function2<OperatingDay, Integer, Unit> callback = viewHolder.onDayClick;
        if (callback != null) {
            callback.invoke(day, position);
        }

    }
}
