/*
 * Keeps the picked delivery time in two places: the activity's selectedTime and the adapter of the
 * operating times list. The list is then redrawn so the adapter can mark the choice.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.OperatingTime;

import app.adapters.OperatingTimeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tapped delivery time on the information screen: it becomes selectedTime and the time cards show it. */
public final class OperatingTimeLambda extends Lambda<Unit> implements Function1<OperatingTime, Unit> {
    public final InformationActivity activity;

    public OperatingTimeLambda(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(OperatingTime operatingTime) {
        activity.selectedTime = operatingTime;
        RecyclerView.Adapter adapter = activity.binding.operatingTimesRecyclerView.getAdapter();
        // With another adapter type, or none, the time is still recorded on the activity, but the
        // list is left as it is.
        if (adapter instanceof OperatingTimeAdapter) {
            ((OperatingTimeAdapter) adapter).selectedTime = operatingTime;
            // The whole list is redrawn because the positions of the old and new selected rows are
            // not tracked.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
