/*
 * View holder for one operating day card that keeps the binding and the day-click callback. The
 * binding's root, cast to CardView, becomes the item view, and the wildcard callback is cast to
 * the exact type that OperatingDayClickListener reads.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OperatingDayBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.caltanor.core.model.OperatingDay;

public final class OperatingDayViewHolder extends RecyclerView.ViewHolder {
    public final Function2<OperatingDay, Integer, Unit> onDayClick;
    public final OperatingDayBinding binding;

    public OperatingDayViewHolder( OperatingDayBinding binding, Function2<? super OperatingDay, ? super Integer, Unit> onDayClick) {
        super((CardView) binding.root);
        this.binding = binding;
        this.onDayClick = (Function2<OperatingDay, Integer, Unit>) onDayClick;
    }
}
