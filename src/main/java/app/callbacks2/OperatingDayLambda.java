/*
 * Handles the choice of an operating day on the information screen, given the day and its index.
 * It stores the day as the activity's selectedDay and calls updateSelectedDayViews. It then pushes
 * the selection into the days list adapter and redraws that list. Finally it loads the operating
 * times for that index into the times list adapter, together with the activity's current
 * selectedTime, and redraws that list. Either adapter step is skipped when its RecyclerView holds
 * no adapter or an adapter of another type.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OperatingDayAdapter2;
import app.adapters.OperatingTimeAdapter;
import databinding.ActivityInformationBinding;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.OperatingDay;

final public class OperatingDayLambda extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final InformationActivity activity;

    public OperatingDayLambda(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OperatingDay operatingDay = (OperatingDay) obj;
        int intValue = ((Number) obj2).intValue();
        ga.k_2.f(operatingDay, "operatingDay");
        InformationActivity informationActivity = this.activity;
        ActivityInformationBinding daysBinding = informationActivity.binding;
        OperatingTimeAdapter operatingTimeAdapter = null;
        if (daysBinding == null) {
            ga.k_2.m("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = daysBinding.operatingDaysRecyclerView.getAdapter();
        // A days adapter of any other type becomes null, so the selection still reaches the
        // activity but the days list is not redrawn.
        OperatingDayAdapter2 operatingDayAdapter2 = adapter instanceof OperatingDayAdapter2 ? (OperatingDayAdapter2) adapter : null;
        informationActivity.selectedDay = operatingDay;
        InformationActivity.updateSelectedDayViews(informationActivity);
        if (operatingDayAdapter2 != null) {
            operatingDayAdapter2.selectedDay = informationActivity.selectedDay;
        }
        if (operatingDayAdapter2 != null) {
            operatingDayAdapter2.notifyDataSetChanged();
        }
        ActivityInformationBinding timesBinding = informationActivity.binding;
        if (timesBinding == null) {
            ga.k_2.m("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = timesBinding.operatingTimesRecyclerView.getAdapter();
        if (adapter2 instanceof OperatingTimeAdapter) {
            operatingTimeAdapter = (OperatingTimeAdapter) adapter2;
        }
        if (operatingTimeAdapter != null) {
            // The times come from operatingDays at the passed index, not from operatingDay itself.
            // The index must therefore lie within that list and point at the same day.
            operatingTimeAdapter.times = ((OperatingDay) informationActivity.operatingDays.get(intValue)).getOperatingTimes();
        }
        if (operatingTimeAdapter != null) {
            // selectedTime is carried over unchanged, so choosing a new day does not reset it
            // here.
            operatingTimeAdapter.selectedTime = informationActivity.selectedTime;
        }
        if (operatingTimeAdapter != null) {
            operatingTimeAdapter.notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
